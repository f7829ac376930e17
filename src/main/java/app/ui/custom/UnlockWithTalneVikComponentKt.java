/*
 * Builds an upsell card from composable functions that call one another.
 * UnlockWithTalneVikComponent chooses a gradient and a logo by dark mode, then hands i2_2.a a
 * header lambda stacking a heading, the logo, DottedLineBox, the grid from UnlockWithTalneVikTable
 * and the button from UnlockWithTalneVikCtaButton. The grid holds a pass cell and three cells
 * whose caption strings serve as type keys for getPitchIcon and getPitchStringData, each drawn by
 * UnlockWithTalneVikTableItem. The heading and each item keep text sizes in remembered holders
 * that layout callbacks scale down through the read, write and access helpers.
 */
package app.ui.custom;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import f0.a1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.s0_2;

import g3.h_2;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.TextViewsKt;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.u0_2;

/* compiled from: UnlockWithTalneVikComponent.kt */

public final class UnlockWithTalneVikComponentKt {
    /**
     * Emits one parent layout node with two children in order: a strip built with DottedShape and
     * the "Also Includes" label. Both children take a colour from ColorPalette.getBorderColor of
     * the theme value.
     */
    public static final void DottedLineBox(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-997110422);
        // With no parameters of its own, only bit 0 of changed matters, so the earlier output is
        // kept only when changed is exactly 0 and the composer allows skipping. The header calls
        // it with 0.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-997110422, changed, -1,
                        "com.dornerio.ui_kit.components.custom.DottedLineBox (UnlockWithTalneVikComponent.kt:78)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The parent modifier applies d_2.k with 16 and then e_2.h.
            // UnlockWithTalneVikCtaButton builds its outer box from the identical chain.
            Modifier modifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.d_2.k(companion,
                    h_2.l(16), 0.0F, 2, null), 0.0F, 1, null);
            l1.b_2 alignment = l1.b_2.a.e();
            restartComposer.startReplaceableGroup(733328855);
            // Group 733328855 opens the parent layout, and f0.h_2.h derives its measure policy
            // from the alignment just read. Every group opened from here is closed in reverse
            // order after the children.
            d2.d0_2 measurePolicy = f0.h_2.h(alignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            // Hash and locals are read before the node is created or reused, so both can be
            // written into it immediately afterwards.
            int compositeKeyHash = z0.h_2.a(restartComposer, 0);
            z0.o_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> content = d2.v_2.c(modifier);
            if (!(restartComposer.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.startReusableNode();
            // After the applier check, an inserting pass creates the node from nodeFactory. A
            // later pass calls useNode to step onto the existing node, keeping the tree shape
            // stable.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The hash reaches the node only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Runs after the node is in place and before the children's group opens, so the
            // modifier attaches to this node rather than to a child.
            content.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier lineModifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.e_2.i(companion,
                    h_2.l(1)), 0.0F, 1, null);
            // Both theme lookups below use key e1_2.b, so the strip and the label background
            // derive their colour from the same kind of theme value.
            e1_2 materialTheme = e1_2.a;
            int materialThemeKey = e1_2.b;
            // dotted separator line across the full width
            f0.h_2.a(androidx.compose.foundation.b_2.c(lineModifier,
                    ColorPalette.getBorderColor(materialTheme.a(restartComposer, materialThemeKey)),
                    new DottedShape(h_2.l(10), null)), restartComposer, 0);
            n2.u_2 labelStyle = TypographyKt.getLabelStyle();
            long labelColor = ColorPalette.getLabelColor();
            // The label is emitted after the strip inside the same parent. Its background uses the
            // border colour with the shape from n0.h_2.f(24), and d_2.k with 6 is applied around
            // that.
            TextViewsKt.AutoSizeTextView(androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.b_2.c(companion,
                    ColorPalette.getBorderColor(materialTheme.a(restartComposer, materialThemeKey)), n0.h_2.f(h_2.l(24))),
                    h_2.l(6), 0.0F, 2, null), "Also Includes", labelColor, 0L,
                    y2.j_2.g(y2.j_2.b.b()), 0L, 0, false, 0, labelStyle, 0.0F, restartComposer, 805306800, 0, 1512);
            // Closes, innermost first, the children's group, the node, the key-hash group and
            // group 733328855.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 scopeUpdateScope = restartComposer.endRestartGroup();
        // A non-null result from endRestartGroup receives a lambda that calls DottedLineBox again.
        // The lambda passes changed with bit 0 set, through h1_2.a, and bit 0 is the bit the skip
        // test requires to be clear.
        if (scopeUpdateScope != null) {
            final class RestartDottedLineBox extends Lambda implements Function2 {
                public RestartDottedLineBox() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    UnlockWithTalneVikComponentKt.DottedLineBox(innerComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartDottedLineBox());
        }
    }

    /**
     * Parameter slots in changed take three bits each: onViewAllClick at 1–3, headingText 4–6,
     * captionText1 7–9, captionText2 10–12, captionText3 13–15 and ctaTextRes 16–18. Bit 0 must be
     * clear for the skip test to pass.
     */
    public static final void UnlockWithTalneVikComponent(Function0<Unit> onViewAllClick, String headingText,
            String captionText1, String captionText2, String captionText3, int ctaTextRes,
            Composer composer, int changed) {
        int dirty = changed;
        // The null checks run before startRestartGroup, so a null argument fails before any group
        // is opened.
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(headingText, "headingText");
        Intrinsics.checkNotNullParameter(captionText1, "captionText1");
        Intrinsics.checkNotNullParameter(captionText2, "captionText2");
        Intrinsics.checkNotNullParameter(captionText3, "captionText3");
        Composer restartComposer = composer.startRestartGroup(954685709);
        // A slot that arrives as zero is filled by asking the composer. The callback is compared
        // by instance and the strings by changed(). Each slot gets its low bit (2, 16, 128, 1024,
        // 8192) when equal and the next bit (4, 32, 256, 2048, 16384) when different.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onViewAllClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(headingText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(captionText1) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(captionText2) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(captionText3) ? 16384 : 8192;
        }
        // ctaTextRes fills bits 16–18 the same way, with 65536 when unchanged and 131072 when
        // changed. A non-zero incoming slot is kept as given.
        int finalDirty = (0x70000 & changed) == 0 ? dirty | (restartComposer.changed(ctaTextRes) ? 131072 : 65536) : dirty;
        // Skips only when bit 0 is clear and every slot has its low bit set and its high bit
        // clear. With all six unchanged, finalDirty is 2+16+128+1024+8192+65536 = 74898, exactly
        // the required value, so the card is reused when the composer allows.
        if ((0x5b6db & finalDirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(954685709, finalDirty, -1,
                        "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikComponent (UnlockWithTalneVikComponent.kt:268)");
            }
            // Each mode has two colour stops. The light gradient runs from position 0 to 1.37, and
            // the dark one from 0 to 1.0, ending at ColorPalette.getDarkGradientEnd.
            Pair[] lightGradient = {TuplesKt.to(0.0F, androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.e_2.b.i())),
                    TuplesKt.to(1.37F,
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4294965457L)))};
            Pair[] darkGradient = {TuplesKt.to(0.0F,
                    androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4280623641L))),
                    TuplesKt.to(1.0F, androidx.compose.ui.graphics.e_2.k(ColorPalette.getDarkGradientEnd()))};
            // The gradient and the logo drawable are each chosen by their own isDarkMode read.
            Pair[] gradient = BackgroundsKt.isDarkMode(restartComposer, 0) ? darkGradient : lightGradient;
            int logoRes = BackgroundsKt.isDarkMode(restartComposer, 0) ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_pro_logo_dark
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_pro_dark;
            // Copied into separate locals that the nested HeaderContent class captures, along with
            // the arguments and finalDirty.
            Pair[] backgroundGradient = gradient;
            int passLogoRes = logoRes;
            // Body of the card, run as the content given to i2_2.a. It builds one gradient row
            // holding a single column, and forwards slot flags from finalDirty to the table and
            // the button.
            final class HeaderContent extends Lambda implements Function2 {
                /** Shrinks the heading font until the single line no longer overflows. */
                public static final class HeadingLayoutCallback extends Lambda implements Function1 {
                    /**
                     * The remembered size holder this callback reads and rewrites. The same
                     * instance is read when the heading spans are built.
                     */
                    public final u0_2<g3.s_2> fontSizeState;

                    @Override
                    public Object invoke(Object o) {
                        invoke((n2.q_2) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Each call where textLayoutResult.h() is true stores 0.9 times g3.s_2.h of
                     * the current size, keeping its g3.s_2.f part. Two such calls in a row leave
                     * 0.9 × 0.9 = 0.81 of the starting number.
                     */
                    public final void invoke(n2.q_2 textLayoutResult) {
                        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                        if (textLayoutResult.h()) {
                            u0_2<g3.s_2> state = fontSizeState;
                            long fontSize = HeaderContent.accessReadFontSize(state);
                            g3.t_2.b(fontSize);
                            HeaderContent.accessWriteFontSize(state, g3.t_2.j(g3.s_2.f(fontSize), g3.s_2.h(fontSize) * 0.9F));
                        }
                    }

                    public HeadingLayoutCallback(u0_2<g3.s_2> fontSizeState) {
                        super(1);
                        this.fontSizeState = fontSizeState;
                    }
                }

                /**
                 * Wraps the new size with g3.s_2.b before storing it, the same wrapping used when
                 * the holder is first created.
                 */
                public static final void writeFontSize(u0_2<g3.s_2> fontSizeState, long value) {
                    fontSizeState.setValue(g3.s_2.b(value));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * (innerChanged & 0xb) == 2 needs bit 0 clear and the slot at bits 1–3 with low
                 * bit set and high bit clear. Only then, with the composer allowing it, is the
                 * body skipped.
                 */
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(451211345, innerChanged, -1,
                                    "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikComponent.<anonymous> (UnlockWithTalneVikComponent.kt:291)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillModifier = androidx.compose.foundation.layout.e_2.h(companion, 0.0F, 1, null);
                        q1.u_2.a_2 brushCompanion = q1.u_2.b;
                        // Arrays.copyOf hands the vararg a fresh array of the same stops instead
                        // of the captured backgroundGradient array itself.
                        Pair<Float, androidx.compose.ui.graphics.e_2>[] stops = backgroundGradient;
                        Modifier backgroundModifier = androidx.compose.foundation.b_2.b(fillModifier,
                                q1.u_2.a_2.h(brushCompanion, Arrays.copyOf(stops, stops.length), 0L, 0L, 0, 14, null), null, 0.0F, 6,
                                null);
                        f0.c_2 arrangement = f0.c_2.a;
                        f0.c_2.f_2 horizontalArrangement = arrangement.b();
                        int logo = passLogoRes;
                        String caption1 = captionText1;
                        String caption2 = captionText2;
                        String caption3 = captionText3;
                        // Keeps the parent's slot bits so the table and button calls further down
                        // can be given the flags of their own parameters.
                        int dirtyFlags = finalDirty;
                        Function0<Unit> onClick = onViewAllClick;
                        int ctaText = ctaTextRes;
                        String heading = headingText;
                        // Group 693286680 opens the gradient row. It and every group and node
                        // opened inside it are closed in reverse order at the end of this method.
                        innerComposer.startReplaceableGroup(693286680);
                        l1.b_2.a_2 alignmentCompanion = l1.b_2.a;
                        // Row children are arranged by arrangement.b() and aligned by
                        // alignmentCompanion.l(). The row's own modifier is backgroundModifier, so
                        // the gradient brush belongs to the row node.
                        d2.d0_2 rowPolicy = a1_2.a(horizontalArrangement, alignmentCompanion.l(), innerComposer, 6);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = z0.h_2.a(innerComposer, 0);
                        z0.o_2 rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                        Function0<androidx.compose.ui.node.c_2> rowFactory = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> rowContent = d2.v_2.c(backgroundModifier);
                        if (!(innerComposer.getApplier() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(rowFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        // The row node follows the same setup as every other node here: measure
                        // policy, composition locals, then the key hash only when inserting or
                        // when it changed.
                        Composer rowUpdater = n2_2.a(innerComposer);
                        n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                        n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
                        Function2 setRowKeyHash = nodeCompanion.b();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, setRowKeyHash);
                        }
                        rowContent.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        d1_2 rowScope = d1_2.a;
                        l1.b_2.b_3 horizontalAlignment = alignmentCompanion.g();
                        // Group -483455358 opens the single column inside the row, aligned by
                        // alignmentCompanion.g(). Its node is created or reused exactly like the
                        // row's.
                        innerComposer.startReplaceableGroup(-483455358);
                        d2.d0_2 columnPolicy = f0.m_2.a(arrangement.h(), horizontalAlignment, innerComposer, 48);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = z0.h_2.a(innerComposer, 0);
                        z0.o_2 columnLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        Function0<androidx.compose.ui.node.c_2> columnFactory = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> columnContent = d2.v_2.c(companion);
                        if (!(innerComposer.getApplier() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(columnFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer columnUpdater = n2_2.a(innerComposer);
                        n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                        n2_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
                        Function2 setColumnKeyHash = nodeCompanion.b();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        columnContent.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        // largeSpace (16) sets the gaps above the heading and above the dotted
                        // box. mediumSpace (12) then separates the box, table, button and bottom
                        // edge.
                        float largeSpace = 16;
                        g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(largeSpace)), innerComposer, 6);
                        // The heading size holder is created with c2_2.j from 16 only when its
                        // slot is empty. A value written by the layout callback therefore survives
                        // later compositions instead of resetting to 16.
                        innerComposer.startReplaceableGroup(-492369756);
                        Object rememberedFontSize = innerComposer.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (rememberedFontSize == composerCompanion.getEmpty()) {
                            rememberedFontSize = c2_2.j(g3.s_2.b(g3.t_2.g(16)), null, 2, null);
                            innerComposer.updateRememberedValue(rememberedFontSize);
                        }
                        innerComposer.endReplaceableGroup();
                        u0_2 fontSizeState = (u0_2) rememberedFontSize;
                        // Group 1564476628 wraps the building of three spans, each using the
                        // remembered size and the weight from fontWeightCompanion.d().
                        innerComposer.startReplaceableGroup(1564476628);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        androidx.compose.ui.text.font.q_2.a_2 fontWeightCompanion = androidx.compose.ui.text.font.q_2.b;
                        androidx.compose.ui.text.font.q_2 firstWeight = fontWeightCompanion.d();
                        long firstFontSize = readFontSize(fontSizeState);
                        e1_2 materialTheme = e1_2.a;
                        int materialThemeKey = e1_2.b;
                        long firstColor = materialTheme.a(innerComposer, materialThemeKey).i();
                        // pushStyle returns an index that pop must receive. The finally block pops
                        // it even if append throws, keeping the builder's style stack balanced for
                        // the next span.
                        int firstStyleIndex = builder.pushStyle(new n2.o_2(firstColor, firstFontSize, firstWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            builder.append("Unlock all ");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.pop(firstStyleIndex);
                        }
                        androidx.compose.ui.text.font.q_2 headingWeight = fontWeightCompanion.d();
                        long headingFontSize = readFontSize(fontSizeState);
                        // Only the middle span uses ColorPalette.getHighlightColor; the first and
                        // last spans use i() of the same theme value.
                        long headingColor = ColorPalette.getHighlightColor(materialTheme.a(innerComposer, materialThemeKey));
                        int headingStyleIndex = builder.pushStyle(new n2.o_2(headingColor, headingFontSize, headingWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            builder.append(heading);
                        } finally {
                            builder.pop(headingStyleIndex);
                        }
                        androidx.compose.ui.text.font.q_2 lastWeight = fontWeightCompanion.d();
                        long lastFontSize = readFontSize(fontSizeState);
                        long lastColor = materialTheme.a(innerComposer, materialThemeKey).i();
                        int lastStyleIndex = builder.pushStyle(new n2.o_2(lastColor, lastFontSize, lastWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            builder.append(" with");
                        } finally {
                            builder.pop(lastStyleIndex);
                        }
                        // For headingText "Pro" the result reads "Unlock all Pro with". All three
                        // spans share one size, so a shrink scales the whole line evenly.
                        AnnotatedString string = builder.toAnnotatedString();
                        innerComposer.endReplaceableGroup();
                        // The callback is rebuilt only on the first run or when fontSizeState
                        // differs from the remembered one. Otherwise the stored instance is passed
                        // again, keeping the argument stable across compositions.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean stateChanged = innerComposer.changed(fontSizeState);
                        Object layoutCallback = innerComposer.rememberedValue();
                        if (stateChanged || layoutCallback == composerCompanion.getEmpty()) {
                            layoutCallback = new HeadingLayoutCallback(fontSizeState);
                            innerComposer.updateRememberedValue(layoutCallback);
                        }
                        innerComposer.endReplaceableGroup();
                        // The heading is laid out with the remembered callback, so each layout
                        // result it reports can lower the stored size that readFontSize returns to
                        // later span building.
                        d3_2.c(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                (Function1) layoutCallback, null, innerComposer, 0, 3072, 188414);
                        g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(6)), innerComposer, 6);
                        // Draws the logo chosen by dark mode through b0.z_2.a, with e_2.i applied
                        // with 24 and a null description.
                        b0.z_2.a(androidx.compose.ui.res.a_2.d(logo, innerComposer, 0), null,
                                androidx.compose.foundation.layout.e_2.i(companion, h_2.l(24)), null, null, 0.0F, null, innerComposer,
                                440, 120);
                        g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(largeSpace)), innerComposer, 6);
                        // Passing 0 as changed lets DottedLineBox's own skip test succeed whenever
                        // the composer allows.
                        UnlockWithTalneVikComponentKt.DottedLineBox(innerComposer, 0);
                        float mediumSpace = 12;
                        g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(mediumSpace)), innerComposer, 6);
                        // Shifting right by 6 moves captionText1's slot from bits 7–9 to 1–3,
                        // captionText2's from 10–12 to 4–6, and captionText3's from 13–15 to 7–9,
                        // matching the table's layout. The masks drop everything else, including
                        // bit 0.
                        int captionFlags = dirtyFlags >> 6;
                        UnlockWithTalneVikComponentKt.UnlockWithTalneVikTable(caption1, caption2, caption3, innerComposer, captionFlags & 0x380 | (captionFlags & 0xe | captionFlags & 0x70));
                        g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(mediumSpace)), innerComposer, 6);
                        // onViewAllClick keeps its slot at bits 1–3, and shifting by 12 then
                        // masking with 0x70 moves ctaTextRes from bits 16–18 to 4–6, where
                        // UnlockWithTalneVikCtaButton reads textRes.
                        UnlockWithTalneVikComponentKt.UnlockWithTalneVikCtaButton(onClick, ctaText, innerComposer, dirtyFlags >> 12 & 0x70 | dirtyFlags & 0xe);
                        g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(mediumSpace)), innerComposer, 6);
                        // Closing order: column children group, column node, column key-hash
                        // group, column group, row children group, row node, row key-hash group,
                        // row group.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public HeaderContent() {
                    super(2);
                }

                /**
                 * Lets the nested callback class reach readFontSize; the value passes straight
                 * through.
                 */
                public static final long accessReadFontSize(u0_2 fontSizeState) {
                    return readFontSize(fontSizeState);
                }

                /**
                 * Lets the nested callback class reach writeFontSize, passing the new value
                 * straight through.
                 */
                public static final void accessWriteFontSize(u0_2 fontSizeState, long value) {
                    writeFontSize(fontSizeState, value);
                }

                /**
                 * Reads the holder through getValue_2() and returns its k() result, which every
                 * heading span and the callback use as the current size.
                 */
                public static final long readFontSize(u0_2<g3.s_2> fontSizeState) {
                    return fontSizeState.getValue_2().k();
                }
            }
            // g1.c_2.b wraps HeaderContent under key 451211345, the same key its trace event uses,
            // and the result becomes the content argument of i2_2.a.
            i2_2.a(null, null, 0L, 0L, null, 0.0F, (Function2) g1.c_2.b(restartComposer, 451211345, true, new HeaderContent()), restartComposer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 scopeUpdateScope = restartComposer.endRestartGroup();
        // A non-null scope receives a lambda that repeats the call with the same six arguments and
        // with changed carrying bit 0, passed through h1_2.a.
        if (scopeUpdateScope != null) {
            final class RestartComponent extends Lambda implements Function2 {
                public RestartComponent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    UnlockWithTalneVikComponentKt.UnlockWithTalneVikComponent(onViewAllClick, headingText, captionText1, captionText2, captionText3, ctaTextRes, innerComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartComponent());
        }
    }

    /**
     * Slots: onViewAllClick at bits 1–3 (4 changed, 2 unchanged) and textRes at bits 4–6 (32
     * changed, 16 unchanged). With both unchanged, finalDirty & 0x5b is 2 + 16 = 18, and the
     * button is skipped when allowed.
     */
    public static final void UnlockWithTalneVikCtaButton(Function0<Unit> onViewAllClick, int textRes, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Composer restartComposer = composer.startRestartGroup(424648242);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onViewAllClick) ? 4 : 2) | changed;
        }
        int finalDirty = (changed & 0x70) == 0 ? dirty | (restartComposer.changed(textRes) ? 32 : 16) : dirty;
        if ((finalDirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(424648242, finalDirty, -1,
                        "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikCtaButton (UnlockWithTalneVikComponent.kt:58)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Same outer modifier chain as DottedLineBox, so both boxes are built with the same
            // d_2.k value of 16.
            Modifier modifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.d_2.k(companion,
                    h_2.l(16), 0.0F, 2, null), 0.0F, 1, null);
            l1.b_2 alignment = l1.b_2.a.e();
            restartComposer.startReplaceableGroup(733328855);
            d2.d0_2 measurePolicy = f0.h_2.h(alignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = z0.h_2.a(restartComposer, 0);
            z0.o_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> content = d2.v_2.c(modifier);
            if (!(restartComposer.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The click adapter is remembered under group 1157296644 and rebuilt only when
            // onViewAllClick differs from the remembered one, so the button keeps getting the same
            // Function0 instance between compositions.
            restartComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = restartComposer.changed(onViewAllClick);
            Object onClick = restartComposer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                final class ClickHandler extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Forwards the click to the onViewAllClick captured when this instance was
                     * built.
                     */
                    public final void performClick() {
                        onViewAllClick.invoke();
                    }

                    public ClickHandler() {
                        super(0);
                    }
                }
                onClick = new ClickHandler();
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // Button content: it resolves textRes to a string and draws it in the button style.
            final class ButtonContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((c1_2) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(c1_2 rowScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // The test requires bit 0 clear and bits 4–6 with low bit set and high bit
                    // clear, the same rule used by the grid cells.
                    if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(628850428, innerChanged, -1,
                                    "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikCtaButton.<anonymous>.<anonymous> (UnlockWithTalneVikComponent.kt:71)");
                        }
                        // finalDirty >> 3 & 0xe moves textRes's slot from bits 4–6 to 1–3, so
                        // k2.f_2.b receives textRes's own changed state.
                        String text = k2.f_2.b(textRes, innerComposer, finalDirty >> 3 & 0xe);
                        n2.u_2 buttonStyle = TypographyKt.getButtonStyle();
                        // The text colour is e_2.b.i() and the style comes from
                        // TypographyKt.getButtonStyle(); the remaining value arguments are zero,
                        // false or null.
                        TextViewsKt.AutoSizeTextView(null, text, androidx.compose.ui.graphics.e_2.b.i(), 0L, null, 0L, 0, false, 0, buttonStyle, 0.0F,
                                innerComposer, 805306752, 0, 1529);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ButtonContent() {
                    super(3);
                }
            }
            // r0.q_2.a receives the remembered click adapter, a modifier from e_2.h, and colours
            // from r0.o_2.a.a built on ColorPalette.getCtaColor. It also receives ButtonContent
            // wrapped under key 628850428, which matches its trace key.
            r0.q_2.a((Function0) onClick, androidx.compose.foundation.layout.e_2.h(companion, 0.0F, 1, null), false, null, null,
                    null, null, r0.o_2.a.a(ColorPalette.getCtaColor(), 0L, 0L, 0L, restartComposer, r0.o_2.l << 12 | 6, 14), null,
                    (Function3) g1.c_2.b(restartComposer, 628850428, true, new ButtonContent()), restartComposer, 805306416, 380);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartCtaButton extends Lambda implements Function2 {
                public RestartCtaButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Repeats the call with the same callback and textRes, passing changed with
                    // bit 0 set through h1_2.a.
                    UnlockWithTalneVikComponentKt.UnlockWithTalneVikCtaButton(onViewAllClick, textRes, innerComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartCtaButton());
        }
    }

    /**
     * Slots: captionText1 at bits 1–3, captionText2 at 4–6 and captionText3 at 7–9. The strings
     * also act as type keys for the grid cells.
     */
    public static final void UnlockWithTalneVikTable(String captionText1, String captionText2, String captionText3, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(captionText1, "captionText1");
        Intrinsics.checkNotNullParameter(captionText2, "captionText2");
        Intrinsics.checkNotNullParameter(captionText3, "captionText3");
        Composer restartComposer = composer.startRestartGroup(-1774663152);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(captionText1) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(captionText2) ? 32 : 16;
        }
        // Skips when bit 0 is clear and all three slots have their low bit set and high bit clear.
        // Three unchanged captions give 2 + 16 + 128 = 146, which passes the 0x2db mask.
        if ((((changed & 0x380) == 0 ? dirty | (restartComposer.changed(captionText3) ? 256 : 128) : dirty) & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1774663152, changed, -1,
                        "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikTable (UnlockWithTalneVikComponent.kt:112)");
            }
            int keyIndex = 0;
            int passImageRes;
            // Both drawables depend on dark mode and both are among the keys below, so a theme
            // switch rebuilds the grid content.
            if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
                passImageRes = com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_meldavex_dark;
            } else {
                passImageRes = com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_meldavex;
            }
            int passLogoRes;
            if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
                passLogoRes = com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_dark_theme;
            } else {
                passLogoRes = com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_light_theme;
            }
            // The grid is given h0.b_2.a_2 built from 2, a content padding from d_2.c with 24, and
            // spacing of 12 in both directions.
            h0.b_2.a_2 columns = new h0.b_2.a_2(2);
            s0_2 contentPadding = androidx.compose.foundation.layout.d_2.c(h_2.l(24), 0.0F, 2, null);
            f0.c_2 arrangement = f0.c_2.a;
            float spacing = 12;
            f0.c_2.f_2 verticalArrangement = arrangement.o(h_2.l(spacing));
            f0.c_2.f_2 horizontalArrangement = arrangement.o(h_2.l(spacing));
            // The five inputs GridContent captures; a change in any of them must yield a new
            // content lambda.
            Object[] keys = {passImageRes, passLogoRes, captionText1, captionText2, captionText3};
            restartComposer.startReplaceableGroup(-568225417);
            boolean keysChanged = false;
            // changed() is called for every key on every pass, even after one reports true. Each
            // call uses its own remembered slot, so stopping early would shift the slots read
            // after it.
            for (; keyIndex < 5; keyIndex++) {
                keysChanged |= restartComposer.changed(keys[keyIndex]);
            }
            Object gridContent = restartComposer.rememberedValue();
            // Built only on the first pass or when a key changed. Otherwise the stored
            // GridContent, with its earlier captured values, is reused.
            if (keysChanged || gridContent == Composer.Companion.getEmpty()) {
                int imageRes = passImageRes;
                int logoRes = passLogoRes;
                final class GridContent extends Lambda implements Function1 {
                    /**
                     * Adds four items in this order: the pass cell, then one cell per caption
                     * string. Each item's content is wrapped by g1.c_2.c under the key that the
                     * cell's trace event also uses.
                     */
                    public final void addItems(h0.b0_2 gridScope) {
                        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                        h0.a0_2.a(gridScope, null, null, null,
                                g1.c_2.c(-2012301026, true, new PassGridItem(imageRes, logoRes)), 7, null);
                        h0.a0_2.a(gridScope, null, null, null,
                                g1.c_2.c(-1162629163, true, new FirstCaptionGridItem(captionText1)), 7, null);
                        h0.a0_2.a(gridScope, null, null, null, g1.c_2.c(-155706474, true, new SecondCaptionGridItem(captionText2)),
                                7, null);
                        h0.a0_2.a(gridScope, null, null, null, g1.c_2.c(851216215, true, new ThirdCaptionGridItem(captionText3)),
                                7, null);
                    }

                    public GridContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        addItems((h0.b0_2) o1);
                        return Unit.INSTANCE;
                    }
                }
                restartComposer.updateRememberedValue(gridContent = new GridContent());
            }
            restartComposer.endReplaceableGroup();
            // The remembered GridContent goes to h0.i_2.a as its content, together with the
            // columns, padding and spacing prepared above.
            h0.i_2.a(columns, null, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, (Function1) gridContent, restartComposer, 1772544, 406);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartTable extends Lambda implements Function2 {
                public RestartTable() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Repeats the call with the same captions, passing changed with bit 0 set
                    // through h1_2.a.
                    UnlockWithTalneVikComponentKt.UnlockWithTalneVikTable(captionText1, captionText2, captionText3, innerComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartTable());
        }
    }

    /**
     * Draws one grid cell: a row with an icon, an 8 gap, and text whose font size and line height
     * start from 12 and 18. Slots are iconRes at bits 1–3 and pitchStringData at 4–6, and the skip
     * needs dirty & 0x5b to equal 18.
     */
    public static final void UnlockWithTalneVikTableItem(int iconRes, PitchStringData pitchStringData, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(pitchStringData, "pitchStringData");
        Composer restartComposer = composer.startRestartGroup(-700716620);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(pitchStringData) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-700716620, dirty, -1,
                        "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikTableItem (UnlockWithTalneVikComponent.kt:176)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row's modifier comes from e_2.v with 142, and its children are aligned by
            // l1.b_2.a.i().
            Modifier modifier = androidx.compose.foundation.layout.e_2.v(companion, h_2.l(142));
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            restartComposer.startReplaceableGroup(693286680);
            d2.d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = z0.h_2.a(restartComposer, 0);
            z0.o_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> rowContent = d2.v_2.c(modifier);
            if (!(restartComposer.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, rowPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            d1_2 rowScope = d1_2.a;
            // dirty & 0xe passes iconRes's own slot to wa.j_2.a, so the icon lookup sees whether
            // iconRes changed; the image is described as "pitch image".
            b0.z_2.a(wa.j_2.a(iconRes, null, null, null, 0, restartComposer, dirty & 0xe, 30), "pitch image",
                    androidx.compose.foundation.layout.e_2.q(companion, h_2.l(24)), null, null, 0.0F, null, restartComposer, 432, 120);
            g1_2.a(androidx.compose.foundation.layout.e_2.v(companion, h_2.l(8)), restartComposer, 6);
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedFontSize = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The font size holder is created once from 12 when its slot is empty; later passes
            // reuse it, so earlier shrinks persist.
            if (rememberedFontSize == composerCompanion.getEmpty()) {
                rememberedFontSize = c2_2.j(g3.s_2.b(g3.t_2.g(12)), null, 2, null);
                restartComposer.updateRememberedValue(rememberedFontSize);
            }
            restartComposer.endReplaceableGroup();
            u0_2 fontSizeState = (u0_2) rememberedFontSize;
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedLineHeight = restartComposer.rememberedValue();
            // The line height holder is created once from 18 on the same terms, so both holders
            // keep their shrunken values together.
            if (rememberedLineHeight == composerCompanion.getEmpty()) {
                rememberedLineHeight = c2_2.j(g3.s_2.b(g3.t_2.g(18)), null, 2, null);
                restartComposer.updateRememberedValue(rememberedLineHeight);
            }
            restartComposer.endReplaceableGroup();
            u0_2 lineHeightState = (u0_2) rememberedLineHeight;
            restartComposer.startReplaceableGroup(-1155046398);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            androidx.compose.ui.text.font.q_2.a_2 fontWeightCompanion = androidx.compose.ui.text.font.q_2.b;
            androidx.compose.ui.text.font.q_2 boldWeight = fontWeightCompanion.d();
            long boldFontSize = readItemFontSize(fontSizeState);
            // Both spans use letter spacing from g3.t_2.e(0.25) and the remembered font size. They
            // differ only in weight: d() for the bold part and e() for the rest.
            long boldLetterSpacing = g3.t_2.e(0.25);
            e1_2 materialTheme = e1_2.a;
            int materialThemeKey = e1_2.b;
            long boldColor = materialTheme.a(restartComposer, materialThemeKey).i();
            int boldStyleIndex = builder.pushStyle(new n2.o_2(boldColor, boldFontSize, boldWeight, null, null, null, null, boldLetterSpacing, null, null, null, 0L, null, null,
                    null, null, 65400, null));
            try {
                builder.append(pitchStringData.getBoldText());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(boldStyleIndex);
            }
            // The separating space is appended outside any pushed style, so it carries the
            // builder's default style.
            builder.append(" ");
            androidx.compose.ui.text.font.q_2 subWeight = fontWeightCompanion.e();
            long subFontSize = readItemFontSize(fontSizeState);
            long subLetterSpacing = g3.t_2.e(0.25);
            long subColor = materialTheme.a(restartComposer, materialThemeKey).i();
            int subStyleIndex = builder.pushStyle(new n2.o_2(subColor, subFontSize, subWeight, null, null, null, null, subLetterSpacing, null, null, null, 0L, null, null,
                    null, null, 65400, null));
            try {
                builder.append(pitchStringData.getSubText());
            } finally {
                builder.pop(subStyleIndex);
            }
            // For type "liveTests" the text is "Access to Pro Live Tests". For an unknown type the
            // bold part is empty, so the text becomes " And Much More" with a leading space.
            AnnotatedString string = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            // The line height is read once here and passed as a plain value to the text call
            // below.
            long lineHeight = readItemLineHeight(lineHeightState);
            restartComposer.startReplaceableGroup(511388516);
            // The bitwise | runs both changed() calls every time. A short-circuit || would skip
            // the second call whenever the first is true and shift the slots read afterwards.
            boolean statesChanged = restartComposer.changed(fontSizeState) | restartComposer.changed(lineHeightState);
            Object layoutCallback = restartComposer.rememberedValue();
            if (statesChanged || layoutCallback == composerCompanion.getEmpty()) {
                // shrinks font size and line height while the text overflows
                final class ItemLayoutCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        invoke((n2.q_2) o1);
                        return Unit.INSTANCE;
                    }

                    /**
                     * When textLayoutResult.h() is true, both holders shrink in one step: font by
                     * 0.9 and line height by 0.85, each keeping its g3.s_2.f part. After two such
                     * calls they stand at 0.81 and 0.7225 of their starting numbers.
                     */
                    public final void invoke(n2.q_2 textLayoutResult) {
                        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                        if (textLayoutResult.h()) {
                            u0_2<g3.s_2> fontState = fontSizeState;
                            long fontSize = UnlockWithTalneVikComponentKt.accessReadItemFontSize(fontState);
                            g3.t_2.b(fontSize);
                            UnlockWithTalneVikComponentKt.accessWriteItemFontSize(fontState, g3.t_2.j(g3.s_2.f(fontSize), g3.s_2.h(fontSize) * 0.9F));
                            u0_2<g3.s_2> heightState = lineHeightState;
                            long height = UnlockWithTalneVikComponentKt.accessReadItemLineHeight(heightState);
                            g3.t_2.b(height);
                            UnlockWithTalneVikComponentKt.accessWriteItemLineHeight(heightState, g3.t_2.j(g3.s_2.f(height), g3.s_2.h(height) * 0.85F));
                        }
                    }

                    public ItemLayoutCallback() {
                        super(1);
                    }
                }
                layoutCallback = new ItemLayoutCallback();
                restartComposer.updateRememberedValue(layoutCallback);
            }
            restartComposer.endReplaceableGroup();
            // The text call receives the annotated string, the line height read above, 2 among its
            // arguments, and the remembered callback.
            d3_2.c(string, null, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 2, 0, null, (Function1) layoutCallback, null,
                    restartComposer, 0, 3072, 187390);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartTableItem extends Lambda implements Function2 {
                public RestartTableItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Repeats the call with the same icon and text data, passing changed with bit
                    // 0 set through h1_2.a.
                    UnlockWithTalneVikComponentKt.UnlockWithTalneVikTableItem(iconRes, pitchStringData, innerComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartTableItem());
        }
    }

    /**
     * Wraps the new value with g3.s_2.b before storing it, matching how the font size holder is
     * first created.
     */
    public static final void writeItemFontSize(u0_2<g3.s_2> fontSizeState, long value) {
        fontSizeState.setValue(g3.s_2.b(value));
    }

    /**
     * Wraps the new value with g3.s_2.b, matching how the line height holder is first created.
     */
    public static final void writeItemLineHeight(u0_2<g3.s_2> lineHeightState, long value) {
        lineHeightState.setValue(g3.s_2.b(value));
    }

    /**
     * Maps a type key and the dark-mode flag to a drawable by exact, case-sensitive equals. For
     * example, ("practice", true) gives ic_unlockpro_practice_dark, while "Practice" or any
     * unknown key falls through to the live-test pair.
     */
    public static final int getPitchIcon(String type, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (type.equals("reattemptMode")) {
            if (!isDarkMode) {
                return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_reattempt;
            }
            return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_reattempt_dark;
        }
        if (type.equals("liveTests")) {
            if (!isDarkMode) {
                return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_livetest;
            }
            return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_livetest_dark;
        }
        if (type.equals("previousYearPapers")) {
            if (!isDarkMode) {
                return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_pyp;
            }
            return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_pyp_dark;
        }
        if (type.equals("practice")) {
            if (!isDarkMode) {
                return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_practice;
            }
            return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_practice_dark;
        }
        // Fallback for any unmatched type: the live-test icon, even though getPitchStringData
        // gives such a key the "And Much More" text.
        if (!isDarkMode) {
            return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_livetest;
        }
        return com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_livetest_dark;
    }

    /**
     * Returns bold and sub parts for the same four keys as getPitchIcon. For example,
     * "previousYearPapers" gives "17000+" and "Prev. Year Paper Tests", and any other key gives an
     * empty bold part with "And Much More".
     */
    public static final PitchStringData getPitchStringData(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return type.equals("reattemptMode") ? new PitchStringData("Unlimited", "Re-Attempt for All Tests")
                : type.equals("liveTests") ? new PitchStringData("Access to", "Pro Live Tests")
                : type.equals("previousYearPapers") ? new PitchStringData("17000+", "Prev. Year Paper Tests")
                : type.equals("practice") ? new PitchStringData("Access to", "Practice Pro Questions")
                : new PitchStringData("", "And Much More");
    }

    /**
     * Reads the holder through getValue_2() and returns k(). This feeds both item spans and the
     * item layout callback.
     */
    public static final long readItemFontSize(u0_2<g3.s_2> fontSizeState) {
        return fontSizeState.getValue_2().k();
    }

    /**
     * Reads the line height holder the same way, for the text call and the callback.
     */
    public static final long readItemLineHeight(u0_2<g3.s_2> lineHeightState) {
        return lineHeightState.getValue_2().k();
    }

    /**
     * Pass-through used by ItemLayoutCallback to read the font size.
     */
    public static final long accessReadItemFontSize(u0_2 fontSizeState) {
        return readItemFontSize(fontSizeState);
    }

    /**
     * Pass-through used by ItemLayoutCallback to store the reduced font size.
     */
    public static final void accessWriteItemFontSize(u0_2 fontSizeState, long value) {
        writeItemFontSize(fontSizeState, value);
    }

    /**
     * Pass-through used by ItemLayoutCallback to read the line height.
     */
    public static final long accessReadItemLineHeight(u0_2 lineHeightState) {
        return readItemLineHeight(lineHeightState);
    }

    /**
     * Pass-through used by ItemLayoutCallback to store the reduced line height.
     */
    public static final void accessWriteItemLineHeight(u0_2 lineHeightState, long value) {
        writeItemLineHeight(lineHeightState, value);
    }
}
