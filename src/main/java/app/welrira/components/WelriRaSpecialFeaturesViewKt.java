package app.welrira.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import b0.z_2;

import backgrounds.PassEliteBoxWithBackgroundKt;

import kotlin.Unit;

import com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt;
import com.dornerio.ui_kit.composeutil.arrangement.ReverseArrangement;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;
import f0.s0_2;

import g3.h_2;

import h0.b0_2;
import h0.i_2;

import java.util.Iterator;
import java.util.List;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import theme.ThemeColors;
import theme.ThemeTypography;

import utils.NumberUtils;

import wa.j_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class WelriRaSpecialFeaturesViewKt {

    /**
     * Draws a full-width row holding the heading text and a caller-supplied content slot; the
     * whole row is tinted with the theme's base color at 8% alpha.
     */
    public static final void HeadingLabelRow(String text, s0_2 paddingValues, p_2<? super Composer, ? super Integer, Unit> content,
            boolean contentFirst, lz0.a_2<Unit> onClick, Composer composer, int changed, int defaults) {
        // Each parameter owns a group of bits in the dirty mask (text bits 0-3, padding 4-6,
        // content 7-9, contentFirst 10-12, onClick 13-15). A value of 2, 16, 128 and so on means
        // unchanged, 4, 32, 256 and so on means changed, and 6, 0x30, 0x180 and so on mean a
        // default was used.
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2037159590);
        // A default bit for text marks it as static (6). The caller still passes text, because
        // nothing below replaces it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        int paddingDefault = defaults & 2;
        s0_2 padding;
        // The passed padding is kept for now. The real default is only applied below, after the
        // skip check, so a skipped call never computes it.
        if (paddingDefault != 0) {
            dirty |= 0x30;
            padding = paddingValues;
        } else if ((changed & 0x70) == 0) {
            padding = paddingValues;
            dirty |= startRestartGroup.changed(paddingValues) ? 32 : 16;
        } else {
            padding = paddingValues;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        int contentFirstDefault = defaults & 8;
        if (contentFirstDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changed(contentFirst) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        lz0.a_2<Unit> clickAction;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            clickAction = onClick;
        } else if ((0xe000 & changed) == 0) {
            clickAction = onClick;
            dirty |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        } else {
            clickAction = onClick;
        }
        // 9362 is 0x2492, the "unchanged" pattern for all five parameters. The row is skipped only
        // when every one of them is unchanged and the composer allows skipping.
        if ((0xb6db & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                // Default padding is 16 horizontal and 10 vertical.
                padding = PaddingKt.b(h_2.l(16), h_2.l(10));
            }
            if (contentFirstDefault != 0) {
                contentFirst = false;
            }
            if (onClickDefault != 0) {
                clickAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2037159590, dirty, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.HeadingLabelRow (WelriRaSpecialFeaturesView.kt:174)");
            }
            Modifier fillWidth = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Color.Companion colors = Color.Companion;
            Modifier background = BackgroundKt.d(fillWidth,
                    Color.s(colors.i(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            // The row is only clickable when a click action is given
            boolean clickable = clickAction != null;
            // The click wrapper is remembered and rebuilt only when clickAction changes, so the
            // clickable modifier does not get a fresh lambda on every recomposition.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean clickActionChanged = startRestartGroup.changed(clickAction);
            Object remembered = startRestartGroup.rememberedValue();
            if (clickActionChanged || remembered == Composer.Companion.getEmpty()) {
                // The wrapper checks for null again when it runs. It is still created when
                // clickAction is null, but the row is not clickable then.
                lz0.a_2 action = clickAction;
                final class ClickAction extends s_2 implements lz0.a_2 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        lz0.a_2<Unit> target = action;
                        if (target != null) {
                            target.invoke();
                        }
                    }

                    public ClickAction() {
                        super(0);
                    }
                }
                remembered = new ClickAction();
                startRestartGroup.updateRememberedValue(remembered);
            }
            startRestartGroup.endReplaceableGroup();
            Modifier rowModifier = PaddingKt.h(ClickableKt.e(background,
                    clickable, null, null, (lz0.a_2) remembered, 6, null), padding);
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            startRestartGroup.startReplaceableGroup(693286680);
            d0_2 measurePolicy = a1_2.a(f0.c_2.a.g(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = z0.h_2.a(startRestartGroup, 0);
            o_2 localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> constructor = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v_2.c(rowModifier);
            // The node must be emitted into a UI-node applier; the call below handles any other
            // applier.
            if (!(startRestartGroup.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = n2_2.a(startRestartGroup);
            n2_2.c(updater, measurePolicy, node.e());
            n2_2.c(updater, localMap, node.g());
            p_2 setKeyHash = node.b();
            // The composite key hash is written to the node only when the node is new or the
            // stored hash differs.
            if (updater.getInserting() || !r_2.e(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            skippableUpdate.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            d1_2 rowScope = d1_2.a;
            // The content goes before the text when contentFirst is set, otherwise after it
            startRestartGroup.startReplaceableGroup(-735704924);
            if (contentFirst) {
                // dirty >> 6 & 0xe moves the content's change bits into slot 0 for the content
                // lambda's own call.
                content.invoke(startRestartGroup, dirty >> 6 & 0xe);
            }
            startRestartGroup.endReplaceableGroup();
            // 0x180 marks the color argument as static. dirty & 0xe passes on the text's change
            // bits.
            d3_2.b(text, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeTypography.getHeadingLabel(), startRestartGroup, dirty & 0xe | 0x180, 0, 65530);
            startRestartGroup.startReplaceableGroup(1071517877);
            // Each branch runs in its own replaceable group, so switching contentFirst keeps the
            // group structure consistent.
            if (!contentFirst) {
                content.invoke(startRestartGroup, dirty >> 6 & 0xe);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when the group read state. It recomposes with the
        // resolved padding, contentFirst and clickAction, and with the original defaults mask.
        n1_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            s0_2 restartPadding = padding;
            boolean restartContentFirst = contentFirst;
            lz0.a_2 restartClickAction = clickAction;
            final class HeadingLabelRowRestart extends s_2 implements p_2 {
                public HeadingLabelRowRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changed | 1 forces recomposition of this scope. h1_2.a is applied to the
                    // combined value.
                    WelriRaSpecialFeaturesViewKt.access$HeadingLabelRow(text, restartPadding, content, restartContentFirst,
                            restartClickAction, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new HeadingLabelRowRestart());
        }
    }

    /**
     * Shows an "includes" title over a two-column lazy grid of the given strings. The grid's
     * height is capped at 300.
     */
    public static final void MoreIncludedItemsView(List<String> items, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(192005492);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(192005492, changed, -1,
                    "com.dornerio.tbapp.tb_super.welriRa.components.MoreIncludedItemsView (WelriRaSpecialFeaturesView.kt:240)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Full width, wrapped to its content height, over the includes background at 24% alpha.
        Modifier modifier = BackgroundKt.d(SizeKt.z(SizeKt.h(companion,
                0.0F, 1, null), null, false, 3, null),
                Color.s(ThemeColors.getIncludesBackground(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
        float verticalPadding = h_2.l(12);
        Modifier columnModifier = PaddingKt.j(modifier, h_2.l(16), verticalPadding);
        startRestartGroup.startReplaceableGroup(-483455358);
        d0_2 measurePolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = z0.h_2.a(startRestartGroup, 0);
        o_2 localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> constructor = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v_2.c(columnModifier);
        if (!(startRestartGroup.getApplier() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = n2_2.a(startRestartGroup);
        n2_2.c(updater, measurePolicy, node.e());
        n2_2.c(updater, localMap, node.g());
        p_2 setKeyHash = node.b();
        if (updater.getInserting() || !r_2.e(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
        }
        skippableUpdate.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        String includesText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.includes, startRestartGroup, 0);
        u_2 includesStyle = ThemeTypography.getIncludesTitle();
        d3_2.b(includesText, null, Color.Companion.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, includesStyle, startRestartGroup, 384, 0, 65530);
        // The cap at 300 gives the lazy grid a bounded height inside the parent column.
        Modifier gridModifier = SizeKt.k(companion, 0.0F, h_2.l(300), 1, null);
        final class GridContent extends s_2 implements l_2 {
            public GridContent() {
                super(1);
            }

            public final void buildGrid(b0_2 $this$LazyVerticalGrid) {
                r_2.j($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                // There is one grid cell per list entry. IncludedItemRow looks each entry up by
                // index, so the list must not shrink while the grid reads it.
                h0.a0_2.b($this$LazyVerticalGrid, items.size(), null, null, null,
                        g1.c_2.c(387207455, true, new IncludedItemRow(items)), 14, null);
            }

            @Override
            public Object invoke(Object o) {
                buildGrid((b0_2) o);
                return Unit.INSTANCE;
            }
        }
        // Two fixed columns, with content padding of 8 at the top and 2 at the end.
        i_2.a(new h0.b_2.a_2(2), gridModifier, null,
                PaddingKt.e(0.0F, h_2.l(8), h_2.l(2), 0.0F, 9, null), false, null, null,
                null, false, new GridContent(), startRestartGroup, 3120, 500);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        n1_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class IncludedItemsRestart extends s_2 implements p_2 {
                public IncludedItemsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    WelriRaSpecialFeaturesViewKt.access$MoreIncludedItemsView(items, restartComposer, h1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new IncludedItemsRestart());
        }
    }

    /**
     * Shows the special-features card: a heading, the feature rows with alternating image side, an
     * optional includes grid, and a "see what is different" row when title is non-blank. Features
     * and includedItems must not be null.
     */
    public static final void WelriRaSpecialFeaturesView(Modifier modifier, List<SpecialFeatures> features,
            List<String> includedItems, String title, Composer composer, int changed, int defaults) {
        r_2.j(features, "features");
        r_2.j(includedItems, "includedItems");
        Composer startRestartGroup = composer.startRestartGroup(-2026062129);
        Modifier otherModifier;
        // Default bit 1 means modifier is absent, and bit 8 means title is absent, which gives
        // null.
        if ((defaults & 1) != 0) {
            otherModifier = Modifier.Companion;
        } else {
            otherModifier = modifier;
        }
        String str;
        if ((defaults & 8) != 0) {
            str = null;
        } else {
            str = title;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2026062129, changed, -1,
                    "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaSpecialFeaturesView (WelriRaSpecialFeaturesView.kt:70)");
        }
        Modifier wrapped = SizeKt.z(SizeKt.h(otherModifier,
                0.0F, 1, null), null, false, 3, null);
        float cornerRadius = 12;
        // The card is clipped to 12-radius corners, with a 2-wide gradient border drawn between
        // the two theme gradient colors.
        Modifier boxModifier = b0.g_2.h(g_2.a(wrapped, n0.h_2.f(h_2.l(cornerRadius))), h_2.l(2),
                q1.u_2.a_2.g(q1.u_2.b,
                kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ThemeColors.getGradientStart()),
                Color.k(ThemeColors.getGradientEnd())}), 0L, 0L, 0, 14, null), n0.h_2.f(h_2.l(cornerRadius)));
        String contentTitle = str;
        final class BoxContent extends s_2 implements q_2 {
            public final void content(f0.i_2 $this$WelriRaBoxWithBackground, Composer boxComposer, int boxChanged) {
                r_2.j($this$WelriRaBoxWithBackground, "$this$WelriRaBoxWithBackground");
                // 0x51 covers the scope bits and the force bit. The value 16 means nothing
                // changed, so the column is skipped.
                if ((boxChanged & 0x51) == 16 && boxComposer.getSkipping()) {
                    boxComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2062991127, boxChanged, -1,
                                "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaSpecialFeaturesView.<anonymous> (WelriRaSpecialFeaturesView.kt:87)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.z(SizeKt.h(companion,
                            0.0F, 1, null), null, false, 3, null);
                    List<SpecialFeatures> featureList = features;
                    List<String> includedList = includedItems;
                    String compareTitle = contentTitle;
                    boxComposer.startReplaceableGroup(-483455358);
                    d0_2 measurePolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), boxComposer, 0);
                    boxComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = z0.h_2.a(boxComposer, 0);
                    o_2 localMap = boxComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    lz0.a_2<ComposeUiNode> constructor = node.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v_2.c(columnModifier);
                    if (!(boxComposer.getApplier() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    boxComposer.startReusableNode();
                    if (boxComposer.getInserting()) {
                        boxComposer.createNode(constructor);
                    } else {
                        boxComposer.useNode();
                    }
                    Composer updater = n2_2.a(boxComposer);
                    n2_2.c(updater, measurePolicy, node.e());
                    n2_2.c(updater, localMap, node.g());
                    p_2 setKeyHash = node.b();
                    if (updater.getInserting() || !r_2.e(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setKeyHash);
                    }
                    skippableUpdate.invoke(o1_2.a(o1_2.b(boxComposer)), boxComposer, 0);
                    boxComposer.startReplaceableGroup(2058660585);
                    f0.p_2 columnScope = f0.p_2.a;
                    String headingText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.special_features, boxComposer, 0);
                    float large = 16;
                    float start = h_2.l(large);
                    float end = h_2.l(large);
                    float medium = 12;
                    // defaults 24 (bits 8 and 16) leaves contentFirst false and onClick null, so
                    // this heading is not clickable.
                    WelriRaSpecialFeaturesViewKt.access$HeadingLabelRow(headingText,
                            PaddingKt.d(start, h_2.l(medium), end, h_2.l(10)),
                            ComposableSingletons$WelriRaSpecialFeaturesViewKt.INSTANCE.getSpecialFeaturesContent(), false,
                            null, boxComposer, 384, 24);
                    float small = 4;
                    i0_2.a(SizeKt.h(PaddingKt.m(companion, 0.0F,
                            0.0F, 0.0F, h_2.l(small), 7, null), 0.0F, 1, null),
                            Color.s(Color.Companion.i(), 0.12F, 0.0F,
                            0.0F, 0.0F, 14, null), 0.0F, 0.0F, boxComposer, 54, 12);
                    boxComposer.startReplaceableGroup(-1303512859);
                    Iterator<SpecialFeatures> iterator = featureList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object feature = iterator.next();
                        int nextIndex = index + 1;
                        // This index guard runs only when the counter has overflowed below zero.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        WelriRaSpecialFeaturesViewKt.access$SpecialFeatureItem((SpecialFeatures) feature,
                                !NumberUtils.isEven(index), boxComposer, 0, 0);
                        // Divider between items, none after the last one
                        if (index != kotlin.collections.CollectionsKt.getLastIndex(featureList)) {
                            i0_2.a(PaddingKt.k(Modifier.Companion, h_2.l(large), 0.0F, 2, null),
                                    Color.s(Color.Companion.i(), 0.12F,
                                    0.0F, 0.0F, 0.0F, 14, null), 0.0F, 0.0F, boxComposer, 54, 12);
                        }
                        index = nextIndex;
                    }
                    boxComposer.endReplaceableGroup();
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier dividerModifier = SizeKt.h(PaddingKt.m(companion2,
                            0.0F, h_2.l(small), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                    Color.Companion colors = Color.Companion;
                    i0_2.a(dividerModifier, Color.s(colors.i(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null),
                            0.0F, 0.0F, boxComposer, 54, 12);
                    boxComposer.startReplaceableGroup(-1303512260);
                    // When there are no included items, the grid is left out entirely, but the
                    // divider above is still drawn.
                    if (!includedList.isEmpty()) {
                        WelriRaSpecialFeaturesViewKt.access$MoreIncludedItemsView(includedList, boxComposer, 8);
                    }
                    boxComposer.endReplaceableGroup();
                    boxComposer.startReplaceableGroup(-2073235443);
                    // This section is shown only when the title is neither null nor blank. The
                    // title text itself is not displayed; it only decides visibility.
                    if ((compareTitle != null && !kotlin.text.StringsKt.isBlank(compareTitle) ? 0 : 1) == 0) {
                        i0_2.a(SizeKt.h(companion2, 0.0F, 1, null),
                                Color.s(colors.i(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), 0.0F,
                                0.0F, boxComposer, 54, 12);
                        String compareText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.see_what_is_different, boxComposer, 0);
                        float compareStart = h_2.l(large);
                        float compareEnd = h_2.l(large);
                        WelriRaSpecialFeaturesViewKt.access$HeadingLabelRow(compareText,
                                PaddingKt.d(compareStart, h_2.l(medium), compareEnd, h_2.l(large)),
                                ComposableSingletons$WelriRaSpecialFeaturesViewKt.INSTANCE.getSeeWhatIsDifferentContent(), true,
                                NoOpAction.INSTANCE, boxComposer, 28032, 0);
                    }
                    boxComposer.endReplaceableGroup();
                    boxComposer.endReplaceableGroup();
                    boxComposer.endNode();
                    boxComposer.endReplaceableGroup();
                    boxComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public BoxContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((f0.i_2) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        g1.a_2 boxContent = g1.c_2.b(startRestartGroup, 2062991127, true, new BoxContent());
        String restartTitle = str;
        Modifier restartModifier = otherModifier;
        // The masks mark most WelriRaBoxWithBackground parameters as defaulted. 0.24 is passed
        // explicitly.
        PassEliteBoxWithBackgroundKt.WelriRaBoxWithBackground(boxModifier, 0L, 0.0F, 0L, 0.24F, 0L, 0.0F,
                (q_2) boxContent, startRestartGroup, 12607488, 110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        n1_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class FeaturesViewRestart extends s_2 implements p_2 {
                public FeaturesViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    WelriRaSpecialFeaturesViewKt.WelriRaSpecialFeaturesView(restartModifier, features, includedItems,
                            restartTitle, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new FeaturesViewRestart());
        }
    }

    /**
     * Shows a title, a description of up to 3 lines, and a 56-size image. ReverseArrangement swaps
     * the text and image sides when reversed is true.
     */
    public static final void SpecialFeatureItem(SpecialFeatures specialFeatures, boolean reversed, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1038232262);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(specialFeatures) ? 4 : 2) | changed;
        }
        int reversedDefault = defaults & 2;
        if (reversedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(reversed) ? 32 : 16;
        }
        // 0x5b holds the force bit plus the change bits for both parameters. The value 18 means
        // both are unchanged.
        if ((dirty & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (reversedDefault != 0) {
                reversed = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1038232262, changed, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.SpecialFeatureItem (WelriRaSpecialFeaturesView.kt:208)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            float spacing = 16;
            Modifier rowModifier = PaddingKt.i(fillWidth, h_2.l(spacing));
            l1.b_2.a_2 alignment = l1.b_2.a;
            l1.b_2.c_2 verticalAlignment = alignment.i();
            ReverseArrangement reverseArrangement = new ReverseArrangement(reversed);
            startRestartGroup.startReplaceableGroup(693286680);
            d0_2 rowPolicy = a1_2.a(reverseArrangement, verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = z0.h_2.a(startRestartGroup, 0);
            o_2 rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> rowConstructor = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = v_2.c(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = n2_2.a(startRestartGroup);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocalMap, node.g());
            p_2 rowSetKeyHash = node.b();
            if (rowUpdater.getInserting() || !r_2.e(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowUpdate.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // The text column takes weight 1, so the image keeps its fixed size and the text fills
            // the rest.
            Modifier columnModifier = b1_2.a(d1_2.a, companion, 1.0F, false, 2, null);
            f0.c_2.f_2 columnArrangement = f0.c_2.a.b();
            startRestartGroup.startReplaceableGroup(-483455358);
            d0_2 columnPolicy = m_2.a(columnArrangement, alignment.k(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = z0.h_2.a(startRestartGroup, 0);
            o_2 columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            lz0.a_2<ComposeUiNode> columnConstructor = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = v_2.c(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = n2_2.a(startRestartGroup);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocalMap, node.g());
            p_2 columnSetKeyHash = node.b();
            if (columnUpdater.getInserting() || !r_2.e(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnUpdate.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            String featureTitle = specialFeatures.getTitle();
            Color.Companion colors = Color.Companion;
            // The title is limited to 2 lines.
            d3_2.b(featureTitle, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    ThemeTypography.getFeatureTitle(), startRestartGroup, 384, 3072, 57338);
            String description = specialFeatures.getDescription();
            long descriptionColor = colors.i();
            u_2 descriptionStyle = ThemeTypography.getBody();
            d3_2.b(description, PaddingKt.m(companion, 0.0F, h_2.l(6), 0.0F, 0.0F, 13, null), descriptionColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 3, 2, null, descriptionStyle, startRestartGroup,
                    432, 27648, 40952);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            g1_2.a(SizeKt.v(companion, h_2.l(spacing)), startRestartGroup, 6);
            Modifier imageModifier = SizeKt.q(companion, h_2.l(56));
            // The alternate image is chosen when the theme's color flag is set, otherwise the
            // normal image is used.
            z_2.a(j_2.a(e1_2.a.a(startRestartGroup, e1_2.b).o() ? specialFeatures.getAlternateImage()
                    : specialFeatures.getImage(), null, null, null, 0, startRestartGroup, 0, 30), null, imageModifier,
                    null, null, 0.0F, null, startRestartGroup, 432, 120);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        n1_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            boolean restartReversed = reversed;
            final class FeatureItemRestart extends s_2 implements p_2 {
                public FeatureItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    WelriRaSpecialFeaturesViewKt.access$SpecialFeatureItem(specialFeatures, restartReversed,
                            restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new FeatureItemRestart());
        }
    }

    /**
     * Bridge methods kept for calls from the nested local classes. They just forward their
     * arguments.
     */
    public static final void access$HeadingLabelRow(String text, s0_2 paddingValues, p_2 content, boolean contentFirst,
            lz0.a_2 onClick, Composer composer, int changed, int defaults) {
        HeadingLabelRow(text, paddingValues, content, contentFirst, onClick, composer, changed, defaults);
    }

    public static final void access$MoreIncludedItemsView(List items, Composer composer, int changed) {
        MoreIncludedItemsView(items, composer, changed);
    }

    public static final void access$SpecialFeatureItem(SpecialFeatures specialFeatures, boolean reversed,
            Composer composer, int changed, int defaults) {
        SpecialFeatureItem(specialFeatures, reversed, composer, changed, defaults);
    }
}
