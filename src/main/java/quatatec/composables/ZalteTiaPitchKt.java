/*
 * Composable functions for the pitch screen. ZalteTiaPitch remembers one expanded flag that starts
 * as false and draws a gradient header with greeting text and logos. Below the header it draws a
 * card whose header, built by ExpandableCardContent and ExpandableCardBodyContent, toggles that
 * flag through ToggleExpandedAction, and it passes the current flag to j_2.c.
 * IncludedInZalteTiaFeaturesList walks getZalteTiaFeatures and draws one
 * IncludedInZalteTiaFeatureItem per entry, and each item also draws ZalteTiaItemDescription with
 * the same data. Every composable here computes change flags, may skip its body, and finally gives
 * any scope returned by m() a lambda that calls the same function again.
 */
package quatatec.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.composables.ComposableSingletons$ZalteTiaIntroPitchKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.i_2;
import f0.m_2;

import g3.t_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import v.j_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;
import kotlin.jvm.functions.Function0;

/**
 * Composable functions for the ZalteTia pitch: a gradient header, an expandable "What's
 * ZalteTia about?" card, and a feature list built from getZalteTiaFeatures.
 */
public final class ZalteTiaPitchKt {
    /**
     * Draws one feature card, an icon tile beside a column of title, subtitle and subtitle2, and
     * then draws ZalteTiaItemDescription with the same data.
     */
    public static final void IncludedInZalteTiaFeatureItem(final String title, final String subtitle, final String subtitle2,
            final int iconRes, Composer composer, final int changed) {
        // Starts from the caller's flags. Each parameter slot the caller left at 0 is filled in
        // below, and slots the caller already set are kept as they are.
        int dirty = changed;
        // A null title, subtitle or subtitle2 fails here, before anything is composed.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        // itemComposer is used for all work below, including the scope lookup after the body. The
        // same key, 979525181, is passed to ComposerKt.X for tracing.
        Composer itemComposer = composer.i(979525181);
        // Change flags: three bits per parameter, computed only where the caller left them unset
        if ((changed & 0xe) == 0) {
            // Slot layout used throughout this method: title is in bits 1 to 3 (4 or 2), subtitle
            // in bits 4 to 6 (32 or 16), subtitle2 in bits 7 to 9 (256 or 128) and iconRes in bits
            // 10 to 12 (2048 or 1024). The higher value is chosen when T, or d for the int,
            // returns true.
            dirty = (itemComposer.T(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= itemComposer.T(subtitle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= itemComposer.T(subtitle2) ? 256 : 128;
        }
        // iconRes is an int, so it is checked with d rather than T. dirtyFlags has to be final
        // because the local classes below capture it.
        final int dirtyFlags = (changed & 0x1c00) == 0 ? dirty | (itemComposer.d(iconRes) ? 2048 : 1024) : dirty;
        // The mask 0x16db keeps bit 0 plus the lowest and highest bit of each slot, and 1170
        // equals 2 | 16 | 128 | 1024, so the body is skipped only when every slot holds its lower
        // value and k() is true. Example: a title slot of 4 is dropped by the mask, leaving 1168,
        // so the body runs. A restart value with bit 0 set gives 1171 and also runs.
        if ((dirtyFlags & 0x16db) == 1170 && itemComposer.k()) {
            itemComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(979525181, dirtyFlags, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.IncludedInZalteTiaFeatureItem (ZalteTiaIntroPitch.kt:247)");
            }
            // Outer row of the item. Like every layout in this file, it opens with three A calls
            // and one H call and closes with S, u, S, S, here after the card call. Any child added
            // or removed must keep these counts paired.
            itemComposer.A(693286680);
            Modifier.Companion companion = Modifier.b_4;
            // Row policy from a1_2.a, built from the shared arrangement and alignment objects,
            // fetched inside the A group just opened.
            d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), l1.b_2.a.l(), itemComposer, 0);
            itemComposer.A(-1323940314);
            int rowKeyHash = h_2.a(itemComposer, 0);
            o_2 rowLocals = itemComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(companion);
            // Before any node work, this checks that the applier returned by l() is an f_2; if it
            // is not, h_2.c() is called.
            if (!(itemComposer.l() instanceof f_2)) {
                h_2.c();
            }
            itemComposer.H();
            // When g() is true, rowFactory is passed to N; otherwise s() is called. The n2_2.c
            // writes for the policy and locals below run in both cases.
            if (itemComposer.g()) {
                itemComposer.N(rowFactory);
            } else {
                itemComposer.s();
            }
            Composer rowUpdater = n2_2.a(itemComposer);
            n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
            n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            // The key hash is written only when g() is true or C() holds a different value.
            // Example: on a later pass with an equal hash, both t and B are skipped.
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            // Row content is invoked after the node writes and before the A(2058660585) group that
            // holds the row's children.
            rowContent.invoke(o1_2.a(o1_2.b(itemComposer)), itemComposer, 0);
            itemComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // Card content for one item: a full-width row with the icon tile and a column of three
            // text rows, followed by ZalteTiaItemDescription. It captures the four arguments and
            // dirtyFlags from the enclosing call, and the code below creates a new instance on
            // every run of the item body.
            final class IncludedFeatureItemContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Skipped only when its own flags masked with 0xb equal 2 and k() is true.
                 * Otherwise the whole card content is emitted again.
                 */
                public final void invoke(Composer cardComposer, int cardChanged) {
                    if ((cardChanged & 0xb) == 2 && cardComposer.k()) {
                        cardComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-1920909436, cardChanged, -1,
                                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.IncludedInZalteTiaFeatureItem.<anonymous>.<anonymous> (ZalteTiaIntroPitch.kt:257)");
                        }
                        Modifier.Companion cardCompanion = Modifier.b_4;
                        Modifier fillWidth = SizeKt.h(cardCompanion, 0.0F, 1, null);
                        cardComposer.A(693286680);
                        f0.c_2 arrangement = f0.c_2.a;
                        f0.c_2.e_2 start = arrangement.g();
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        // The card row uses the same arrangement and alignment pair as the outer
                        // item row, taken from the locals above.
                        d0_2 cardRowPolicy = a1_2.a(start, alignment.l(), cardComposer, 0);
                        cardComposer.A(-1323940314);
                        int cardRowKeyHash = h_2.a(cardComposer, 0);
                        o_2 cardRowLocals = cardComposer.r();
                        ComposeUiNode.Companion cardNode = ComposeUiNode.N;
                        Function0<ComposeUiNode> cardRowFactory = cardNode.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardRowContent = v_2.c(fillWidth);
                        if (!(cardComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        cardComposer.H();
                        if (cardComposer.g()) {
                            cardComposer.N(cardRowFactory);
                        } else {
                            cardComposer.s();
                        }
                        Composer cardRowUpdater = n2_2.a(cardComposer);
                        n2_2.c(cardRowUpdater, cardRowPolicy, cardNode.e());
                        n2_2.c(cardRowUpdater, cardRowLocals, cardNode.g());
                        Function2 cardRowSetKeyHash = cardNode.b();
                        if (cardRowUpdater.g() || !Intrinsics.areEqual(cardRowUpdater.C(), cardRowKeyHash)) {
                            cardRowUpdater.t(cardRowKeyHash);
                            cardRowUpdater.B(cardRowKeyHash, cardRowSetKeyHash);
                        }
                        cardRowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.A(2058660585);
                        d1_2 cardRowScope = d1_2.a;
                        // A single value of 16 feeds all four padding sides of the icon tile, each
                        // passed through g3.h_2.l.
                        float iconPadding = 16;
                        float iconStart = g3.h_2.l(iconPadding);
                        float iconEnd = g3.h_2.l(iconPadding);
                        float iconBottom = g3.h_2.l(iconPadding);
                        // The icon tile gets the 16 padding, a shape from n0.h_2.f with 10, and
                        // FeatureItemIconContent under key 74448715. dirtyFlags is passed whole so
                        // that the lambda can extract the iconRes slot itself.
                        r0.r_2.a(PaddingKt.l(cardCompanion, iconStart, g3.h_2.l(iconPadding), iconEnd, iconBottom),
                                n0.h_2.f(g3.h_2.l(10)), 0L, 0L, null, 0.0F,
                                (Function2) g1.c_2.b(cardComposer, 74448715, true, new FeatureItemIconContent(iconRes, dirtyFlags)),
                                cardComposer, 1572864, 60);
                        // Text column holding three rows, each with its own padding and one text.
                        // It is closed by the second S, u, S, S run after the subtitle2 text.
                        cardComposer.A(-483455358);
                        d0_2 textColumnPolicy = m_2.a(arrangement.h(), alignment.k(), cardComposer, 0);
                        cardComposer.A(-1323940314);
                        int textColumnKeyHash = h_2.a(cardComposer, 0);
                        o_2 textColumnLocals = cardComposer.r();
                        Function0<ComposeUiNode> textColumnFactory = cardNode.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = v_2.c(cardCompanion);
                        if (!(cardComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        cardComposer.H();
                        if (cardComposer.g()) {
                            cardComposer.N(textColumnFactory);
                        } else {
                            cardComposer.s();
                        }
                        Composer textColumnUpdater = n2_2.a(cardComposer);
                        n2_2.c(textColumnUpdater, textColumnPolicy, cardNode.e());
                        n2_2.c(textColumnUpdater, textColumnLocals, cardNode.g());
                        Function2 textColumnSetKeyHash = cardNode.b();
                        if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), textColumnKeyHash)) {
                            textColumnUpdater.t(textColumnKeyHash);
                            textColumnUpdater.B(textColumnKeyHash, textColumnSetKeyHash);
                        }
                        textColumnContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.A(2058660585);
                        f0.p_2 textColumnScope = f0.p_2.a;
                        float smallGap = 4;
                        float titleStart = g3.h_2.l(smallGap);
                        float largeGap = 20;
                        // The title row's padding uses smallGap (4) once and largeGap (20) twice.
                        // The subtitle rows below use smallGap only.
                        Modifier titlePadding = PaddingKt.m(cardCompanion, titleStart, g3.h_2.l(largeGap),
                                g3.h_2.l(largeGap), 0.0F, 8, null);
                        cardComposer.A(693286680);
                        // Each text row builds its own policy with the same arrangement and
                        // alignment pair, so the three rows are laid out alike.
                        d0_2 titleRowPolicy = a1_2.a(arrangement.g(), alignment.l(), cardComposer, 0);
                        cardComposer.A(-1323940314);
                        int titleRowKeyHash = h_2.a(cardComposer, 0);
                        o_2 titleRowLocals = cardComposer.r();
                        Function0<ComposeUiNode> titleRowFactory = cardNode.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = v_2.c(titlePadding);
                        if (!(cardComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        cardComposer.H();
                        if (cardComposer.g()) {
                            cardComposer.N(titleRowFactory);
                        } else {
                            cardComposer.s();
                        }
                        Composer titleRowUpdater = n2_2.a(cardComposer);
                        n2_2.c(titleRowUpdater, titleRowPolicy, cardNode.e());
                        n2_2.c(titleRowUpdater, titleRowLocals, cardNode.g());
                        Function2 titleRowSetKeyHash = cardNode.b();
                        if (titleRowUpdater.g() || !Intrinsics.areEqual(titleRowUpdater.C(), titleRowKeyHash)) {
                            titleRowUpdater.t(titleRowKeyHash);
                            titleRowUpdater.B(titleRowKeyHash, titleRowSetKeyHash);
                        }
                        titleRowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.A(2058660585);
                        // Title text at size 14 with weight f() and the color read through e1_2.
                        // Only the title slot of dirtyFlags (mask 0xe) is forwarded, joined with a
                        // fixed constant for the other arguments.
                        long titleSize = t_2.g(14);
                        FontWeight titleWeight = FontWeight.b.f();
                        e1_2 materialTheme = e1_2.a;
                        int themeKey = e1_2.b;
                        d3_2.b(title, cardCompanion, materialTheme.a(cardComposer, themeKey).i(), titleSize, null, titleWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer,
                                dirtyFlags & 0xe | 0x30c30, 0, 131024);
                        // Closes the title row. S, u, S, S matches the three A calls and the H
                        // call that opened it.
                        cardComposer.S();
                        cardComposer.u();
                        cardComposer.S();
                        cardComposer.S();
                        // Both subtitle rows share this shape: padding of smallGap on two sides,
                        // text size 12 and the theme color. ZalteTiaItemDescription instead uses
                        // ColorPalette.getSubtitleTextColor.
                        Modifier subtitlePadding = PaddingKt.m(cardCompanion, g3.h_2.l(smallGap), g3.h_2.l(smallGap),
                                0.0F, 0.0F, 12, null);
                        cardComposer.A(693286680);
                        d0_2 subtitleRowPolicy = a1_2.a(arrangement.g(), alignment.l(), cardComposer, 0);
                        cardComposer.A(-1323940314);
                        int subtitleRowKeyHash = h_2.a(cardComposer, 0);
                        o_2 subtitleRowLocals = cardComposer.r();
                        Function0<ComposeUiNode> subtitleRowFactory = cardNode.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> subtitleRowContent = v_2.c(subtitlePadding);
                        if (!(cardComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        cardComposer.H();
                        if (cardComposer.g()) {
                            cardComposer.N(subtitleRowFactory);
                        } else {
                            cardComposer.s();
                        }
                        Composer subtitleRowUpdater = n2_2.a(cardComposer);
                        n2_2.c(subtitleRowUpdater, subtitleRowPolicy, cardNode.e());
                        n2_2.c(subtitleRowUpdater, subtitleRowLocals, cardNode.g());
                        Function2 subtitleRowSetKeyHash = cardNode.b();
                        if (subtitleRowUpdater.g() || !Intrinsics.areEqual(subtitleRowUpdater.C(), subtitleRowKeyHash)) {
                            subtitleRowUpdater.t(subtitleRowKeyHash);
                            subtitleRowUpdater.B(subtitleRowKeyHash, subtitleRowSetKeyHash);
                        }
                        subtitleRowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.A(2058660585);
                        long subtitleSize = t_2.g(12);
                        // The subtitle's flags sit in bits 4 to 6, so >> 3 & 0xe moves them into
                        // the first slot. For example, 32 >> 3 gives 4 and 16 >> 3 gives 2.
                        d3_2.b(subtitle, cardCompanion, materialTheme.a(cardComposer, themeKey).i(), subtitleSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer,
                                dirtyFlags >> 3 & 0xe | 0xc30, 0, 131056);
                        cardComposer.S();
                        cardComposer.u();
                        cardComposer.S();
                        cardComposer.S();
                        Modifier subtitle2Padding = PaddingKt.m(cardCompanion, g3.h_2.l(smallGap), g3.h_2.l(smallGap),
                                0.0F, 0.0F, 12, null);
                        cardComposer.A(693286680);
                        d0_2 subtitle2RowPolicy = a1_2.a(arrangement.g(), alignment.l(), cardComposer, 0);
                        cardComposer.A(-1323940314);
                        int subtitle2RowKeyHash = h_2.a(cardComposer, 0);
                        o_2 subtitle2RowLocals = cardComposer.r();
                        Function0<ComposeUiNode> subtitle2RowFactory = cardNode.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> subtitle2RowContent = v_2.c(subtitle2Padding);
                        if (!(cardComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        cardComposer.H();
                        if (cardComposer.g()) {
                            cardComposer.N(subtitle2RowFactory);
                        } else {
                            cardComposer.s();
                        }
                        Composer subtitle2RowUpdater = n2_2.a(cardComposer);
                        n2_2.c(subtitle2RowUpdater, subtitle2RowPolicy, cardNode.e());
                        n2_2.c(subtitle2RowUpdater, subtitle2RowLocals, cardNode.g());
                        Function2 subtitle2RowSetKeyHash = cardNode.b();
                        if (subtitle2RowUpdater.g() || !Intrinsics.areEqual(subtitle2RowUpdater.C(), subtitle2RowKeyHash)) {
                            subtitle2RowUpdater.t(subtitle2RowKeyHash);
                            subtitle2RowUpdater.B(subtitle2RowKeyHash, subtitle2RowSetKeyHash);
                        }
                        subtitle2RowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.A(2058660585);
                        long subtitle2Size = t_2.g(12);
                        // subtitle2 sits in bits 7 to 9, so >> 6 & 0xe brings it down. For
                        // example, 256 >> 6 gives 4 and 128 >> 6 gives 2.
                        d3_2.b(subtitle2, cardCompanion, materialTheme.a(cardComposer, themeKey).i(), subtitle2Size, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer,
                                dirtyFlags >> 6 & 0xe | 0xc30, 0, 131056);
                        // Closes the subtitle2 row. The next two S, u, S, S runs close the text
                        // column and then the card row.
                        cardComposer.S();
                        cardComposer.u();
                        cardComposer.S();
                        cardComposer.S();
                        cardComposer.S();
                        cardComposer.u();
                        cardComposer.S();
                        cardComposer.S();
                        // Closes the card row, so the ZalteTiaItemDescription call after it
                        // becomes a sibling of the row inside the card content. Its flags are
                        // remapped: title stays in 0xe, iconRes moves down 6 bits from 0x1c00 to
                        // 0x70, and both subtitles move up 3 bits. For example, an iconRes value
                        // of 2048 becomes 32, and a subtitle value of 16 becomes 128.
                        cardComposer.S();
                        cardComposer.u();
                        cardComposer.S();
                        cardComposer.S();
                        // Re-map this item's change flags to the parameter order of ZalteTiaItemDescription
                        ZalteTiaPitchKt.ZalteTiaItemDescription(title, iconRes, subtitle, subtitle2, cardComposer,
                                dirtyFlags & 0xe | dirtyFlags >> 6 & 0x70 | dirtyFlags << 3 & 0x380
                                        | dirtyFlags << 3 & 0x1c00);
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public IncludedFeatureItemContent() {
                    super(2);
                }
            }
            // The outer card spans the full width and takes IncludedFeatureItemContent under key
            // -1920909436 as its content. That key matches the trace key inside the lambda.
            r0.r_2.a(SizeKt.h(companion, 0.0F, 1, null), null, 0L, 0L, null, 0.0F,
                    (Function2) g1.c_2.b(itemComposer, -1920909436, true, new IncludedFeatureItemContent()), itemComposer,
                    1572870, 62);
            // Closes the outer item row opened at the top of the body.
            itemComposer.S();
            itemComposer.u();
            itemComposer.S();
            itemComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Runs whether or not the body was skipped. When m() returns a scope, it gets a lambda
        // that calls this function again with the same four arguments.
        n1_2 scope = itemComposer.m();
        if (scope != null) {
            // Holds no state of its own. It reads title, subtitle, subtitle2, iconRes and changed
            // from the enclosing call, so each restart uses the values of the last full call.
            final class IncludedFeatureItemRestartable extends Lambda implements Function2 {
                public IncludedFeatureItemRestartable() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    // Re-enters with the captured arguments and the original changed flags with
                    // bit 0 set, passed through h1_2.a.
                    ZalteTiaPitchKt.IncludedInZalteTiaFeatureItem(title, subtitle, subtitle2, iconRes,
                            restartComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new IncludedFeatureItemRestartable());
        }
    }

    /**
     * Stacks one IncludedInZalteTiaFeatureItem per entry of getZalteTiaFeatures, top to
     * bottom.
     */
    public static final void IncludedInZalteTiaFeaturesList(Composer composer, final int changed) {
        // With no parameters other than the flags, only a flags value of exactly 0 together with a
        // true k() skips. Any nonzero value, such as one with bit 0 set, runs the body.
        Composer listComposer = composer.i(118358415);
        if (changed == 0 && listComposer.k()) {
            listComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(118358415, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.IncludedInZalteTiaFeaturesList (ZalteTiaIntroPitch.kt:232)");
            }
            // The column opens with the same three A calls and H call as the rows. It closes after
            // the loop with S, u, S, S, which follow the loop group's own S.
            listComposer.A(-483455358);
            Modifier.Companion companion = Modifier.b_4;
            d0_2 columnPolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), listComposer, 0);
            listComposer.A(-1323940314);
            int columnKeyHash = h_2.a(listComposer, 0);
            o_2 columnLocals = listComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(companion);
            if (!(listComposer.l() instanceof f_2)) {
                h_2.c();
            }
            listComposer.H();
            if (listComposer.g()) {
                listComposer.N(columnFactory);
            } else {
                listComposer.s();
            }
            Composer columnUpdater = n2_2.a(listComposer);
            n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(listComposer)), listComposer, 0);
            listComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // This extra A group wraps the loop and is closed by the first S after it.
            listComposer.A(-186589405);
            // getZalteTiaFeatures builds a fresh four-entry list on every pass, so items appear in
            // list order. Each item gets flags 0, which makes it compute every slot itself.
            for (ZalteTiaFeature feature : getZalteTiaFeatures()) {
                String featureTitle = feature.getTitle();
                int featureIcon = feature.getIconRes();
                IncludedInZalteTiaFeatureItem(featureTitle, feature.getSubtitle(), feature.getSubtitle2(), featureIcon,
                        listComposer, 0);
            }
            listComposer.S();
            listComposer.S();
            listComposer.u();
            listComposer.S();
            listComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Same restart hand-off as the item: a non-null scope from m() gets a lambda that calls
        // this list again.
        n1_2 scope = listComposer.m();
        if (scope != null) {
            final class FeatureItemsListRestartable extends Lambda implements Function2 {
                public FeatureItemsListRestartable() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    // Re-enters with the original changed value with bit 0 set, passed through
                    // h1_2.a. By the rule above, that value is nonzero, so the restarted list runs
                    // its body.
                    ZalteTiaPitchKt.IncludedInZalteTiaFeaturesList(restartComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new FeatureItemsListRestartable());
        }
    }

    /**
     * Draws one description row: an icon tile with a theme-dependent background and a text column
     * of title, subtitle and subtitle2. Its parameter order differs from
     * IncludedInZalteTiaFeatureItem: iconRes is second, so its flags occupy bits 4 to 6 and the
     * two subtitles move to bits 7 to 9 and 10 to 12.
     */
    public static final void ZalteTiaItemDescription(final String title, final int iconRes, final String subtitle,
            final String subtitle2, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Composer descriptionComposer = composer.i(-867063234);
        if ((changed & 0xe) == 0) {
            dirty = (descriptionComposer.T(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // iconRes is the int parameter here, so d fills slot two with 32 or 16.
            dirty |= descriptionComposer.d(iconRes) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // subtitle takes slot three here (256 or 128), which was subtitle2's slot in the item.
            dirty |= descriptionComposer.T(subtitle) ? 256 : 128;
        }
        // subtitle2 takes the top slot (2048 or 1024). dirtyFlags is final because
        // ZalteTiaItemIconContent captures it.
        final int dirtyFlags = (changed & 0x1c00) == 0 ? dirty | (descriptionComposer.T(subtitle2) ? 2048 : 1024) : dirty;
        // Same skip test as the item: the masked value is 1170 only when every slot holds its
        // lower value and bit 0 is clear, and k() must also be true.
        if ((dirtyFlags & 0x16db) == 1170 && descriptionComposer.k()) {
            descriptionComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-867063234, dirtyFlags, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaItemDescription (ZalteTiaIntroPitch.kt:321)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            descriptionComposer.A(693286680);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.e_2 start = arrangement.g();
            l1.b_2.a_2 alignment = l1.b_2.a;
            // The outer row of the description, full width through fillWidth, with the same
            // arrangement and alignment pair as the item rows.
            d0_2 rowPolicy = a1_2.a(start, alignment.l(), descriptionComposer, 0);
            descriptionComposer.A(-1323940314);
            int rowKeyHash = h_2.a(descriptionComposer, 0);
            o_2 rowLocals = descriptionComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(fillWidth);
            if (!(descriptionComposer.l() instanceof f_2)) {
                h_2.c();
            }
            descriptionComposer.H();
            if (descriptionComposer.g()) {
                descriptionComposer.N(rowFactory);
            } else {
                descriptionComposer.s();
            }
            Composer rowUpdater = n2_2.a(descriptionComposer);
            n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
            n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(descriptionComposer)), descriptionComposer, 0);
            descriptionComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // The single value of 16 feeds all four sides of the icon tile's padding, the same as
            // in the item's card.
            float iconPadding = 16;
            float iconStart = g3.h_2.l(iconPadding);
            float iconEnd = g3.h_2.l(iconPadding);
            float iconBottom = g3.h_2.l(iconPadding);
            // Icon content for this row. Unlike FeatureItemIconContent, it captures this call's
            // dirtyFlags, where iconRes lives in bits 4 to 6, and it paints a background behind
            // the icon.
            final class ZalteTiaItemIconContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer iconComposer, int iconChanged) {
                    // Skipped only when its own flags masked with 0xb equal 2 and k() is true.
                    if ((iconChanged & 0xb) == 2 && iconComposer.k()) {
                        iconComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-1821848379, iconChanged, -1,
                                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaItemDescription.<anonymous>.<anonymous> (ZalteTiaIntroPitch.kt:335)");
                        }
                        // >> 3 & 0xe moves the iconRes slot (0x70) into the first slot. For
                        // example, 32 >> 3 gives 4 and 16 >> 3 gives 2.
                        Painter painter = PainterResources_androidKt.d(iconRes, iconComposer, dirtyFlags >> 3 & 0xe);
                        // The background behind the icon is one of two color constants, picked by
                        // isDarkTheme on every run.
                        Modifier iconBackground = BackgroundKt.d(Modifier.b_4,
                                ColorKt.c(BackgroundsKt.isDarkTheme(iconComposer, 0) ? 4283771700L : 4294831344L), null, 2,
                                null);
                        // The icon is 60 on both axes, the same size FeatureItemIconContent uses.
                        float iconSize = 60;
                        z_2.a(painter, "", SizeKt.i(SizeKt.v(iconBackground, g3.h_2.l(iconSize)), g3.h_2.l(iconSize)),
                                null, null, 0.0F, null, iconComposer, 56, 120);
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public ZalteTiaItemIconContent() {
                    super(2);
                }
            }
            // The tile gets 16 padding on each side and a shape from n0.h_2.f with 10, matching
            // the icon tile in IncludedInZalteTiaFeatureItem, with ZalteTiaItemIconContent under
            // key -1821848379.
            r0.r_2.a(PaddingKt.l(companion, iconStart, g3.h_2.l(iconPadding), iconEnd, iconBottom),
                    n0.h_2.f(g3.h_2.l(10)), 0L, 0L, null, 0.0F,
                    (Function2) g1.c_2.b(descriptionComposer, -1821848379, true, new ZalteTiaItemIconContent()),
                    descriptionComposer, 1572864, 60);
            // The text column to the right of the tile. It is closed by the second S, u, S, S run
            // after the subtitle2 text.
            descriptionComposer.A(-483455358);
            d0_2 textColumnPolicy = m_2.a(arrangement.h(), alignment.k(), descriptionComposer, 0);
            descriptionComposer.A(-1323940314);
            int textColumnKeyHash = h_2.a(descriptionComposer, 0);
            o_2 textColumnLocals = descriptionComposer.r();
            Function0<ComposeUiNode> textColumnFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = v_2.c(companion);
            if (!(descriptionComposer.l() instanceof f_2)) {
                h_2.c();
            }
            descriptionComposer.H();
            if (descriptionComposer.g()) {
                descriptionComposer.N(textColumnFactory);
            } else {
                descriptionComposer.s();
            }
            Composer textColumnUpdater = n2_2.a(descriptionComposer);
            n2_2.c(textColumnUpdater, textColumnPolicy, nodeCompanion.e());
            n2_2.c(textColumnUpdater, textColumnLocals, nodeCompanion.g());
            Function2 textColumnSetKeyHash = nodeCompanion.b();
            if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), textColumnKeyHash)) {
                textColumnUpdater.t(textColumnKeyHash);
                textColumnUpdater.B(textColumnKeyHash, textColumnSetKeyHash);
            }
            textColumnContent.invoke(o1_2.a(o1_2.b(descriptionComposer)), descriptionComposer, 0);
            descriptionComposer.A(2058660585);
            f0.p_2 textColumnScope = f0.p_2.a;
            float smallGap = 4;
            float titleStart = g3.h_2.l(smallGap);
            float largeGap = 20;
            Modifier titlePadding = PaddingKt.m(companion, titleStart, g3.h_2.l(largeGap), g3.h_2.l(largeGap), 0.0F, 8,
                    null);
            descriptionComposer.A(693286680);
            d0_2 titleRowPolicy = a1_2.a(arrangement.g(), alignment.l(), descriptionComposer, 0);
            descriptionComposer.A(-1323940314);
            int titleRowKeyHash = h_2.a(descriptionComposer, 0);
            o_2 titleRowLocals = descriptionComposer.r();
            Function0<ComposeUiNode> titleRowFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = v_2.c(titlePadding);
            if (!(descriptionComposer.l() instanceof f_2)) {
                h_2.c();
            }
            descriptionComposer.H();
            if (descriptionComposer.g()) {
                descriptionComposer.N(titleRowFactory);
            } else {
                descriptionComposer.s();
            }
            Composer titleRowUpdater = n2_2.a(descriptionComposer);
            n2_2.c(titleRowUpdater, titleRowPolicy, nodeCompanion.e());
            n2_2.c(titleRowUpdater, titleRowLocals, nodeCompanion.g());
            Function2 titleRowSetKeyHash = nodeCompanion.b();
            if (titleRowUpdater.g() || !Intrinsics.areEqual(titleRowUpdater.C(), titleRowKeyHash)) {
                titleRowUpdater.t(titleRowKeyHash);
                titleRowUpdater.B(titleRowKeyHash, titleRowSetKeyHash);
            }
            titleRowContent.invoke(o1_2.a(o1_2.b(descriptionComposer)), descriptionComposer, 0);
            descriptionComposer.A(2058660585);
            long titleSize = t_2.g(14);
            FontWeight titleWeight = FontWeight.b.f();
            long titleColor = e1_2.a.a(descriptionComposer, e1_2.b).i();
            // The title uses the color read through e1_2 and weight f(), and forwards only the
            // title slot (dirtyFlags & 0xe).
            d3_2.b(title, companion, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, descriptionComposer, dirtyFlags & 0xe | 0x30c30, 0, 131024);
            descriptionComposer.S();
            descriptionComposer.u();
            descriptionComposer.S();
            descriptionComposer.S();
            Modifier subtitlePadding = PaddingKt.m(companion, g3.h_2.l(smallGap), g3.h_2.l(smallGap), 0.0F, 0.0F,
                    12, null);
            descriptionComposer.A(693286680);
            d0_2 subtitleRowPolicy = a1_2.a(arrangement.g(), alignment.l(), descriptionComposer, 0);
            descriptionComposer.A(-1323940314);
            int subtitleRowKeyHash = h_2.a(descriptionComposer, 0);
            o_2 subtitleRowLocals = descriptionComposer.r();
            Function0<ComposeUiNode> subtitleRowFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> subtitleRowContent = v_2.c(subtitlePadding);
            if (!(descriptionComposer.l() instanceof f_2)) {
                h_2.c();
            }
            descriptionComposer.H();
            if (descriptionComposer.g()) {
                descriptionComposer.N(subtitleRowFactory);
            } else {
                descriptionComposer.s();
            }
            Composer subtitleRowUpdater = n2_2.a(descriptionComposer);
            n2_2.c(subtitleRowUpdater, subtitleRowPolicy, nodeCompanion.e());
            n2_2.c(subtitleRowUpdater, subtitleRowLocals, nodeCompanion.g());
            Function2 subtitleRowSetKeyHash = nodeCompanion.b();
            if (subtitleRowUpdater.g() || !Intrinsics.areEqual(subtitleRowUpdater.C(), subtitleRowKeyHash)) {
                subtitleRowUpdater.t(subtitleRowKeyHash);
                subtitleRowUpdater.B(subtitleRowKeyHash, subtitleRowSetKeyHash);
            }
            subtitleRowContent.invoke(o1_2.a(o1_2.b(descriptionComposer)), descriptionComposer, 0);
            descriptionComposer.A(2058660585);
            long subtitleSize = t_2.g(12);
            // Subtitles here use ColorPalette.getSubtitleTextColor instead of the theme color. The
            // subtitle's flags sit in bits 7 to 9, so >> 6 & 0xe brings them down; for example,
            // 256 >> 6 gives 4.
            d3_2.b(subtitle, companion, ColorPalette.getSubtitleTextColor(), subtitleSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, descriptionComposer, dirtyFlags >> 6 & 0xe | 0xc30, 0, 131056);
            descriptionComposer.S();
            descriptionComposer.u();
            descriptionComposer.S();
            descriptionComposer.S();
            Modifier subtitle2Padding = PaddingKt.m(companion, g3.h_2.l(smallGap), g3.h_2.l(smallGap), 0.0F, 0.0F,
                    12, null);
            descriptionComposer.A(693286680);
            d0_2 subtitle2RowPolicy = a1_2.a(arrangement.g(), alignment.l(), descriptionComposer, 0);
            descriptionComposer.A(-1323940314);
            int subtitle2RowKeyHash = h_2.a(descriptionComposer, 0);
            o_2 subtitle2RowLocals = descriptionComposer.r();
            Function0<ComposeUiNode> subtitle2RowFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> subtitle2RowContent = v_2.c(subtitle2Padding);
            if (!(descriptionComposer.l() instanceof f_2)) {
                h_2.c();
            }
            descriptionComposer.H();
            if (descriptionComposer.g()) {
                descriptionComposer.N(subtitle2RowFactory);
            } else {
                descriptionComposer.s();
            }
            Composer subtitle2RowUpdater = n2_2.a(descriptionComposer);
            n2_2.c(subtitle2RowUpdater, subtitle2RowPolicy, nodeCompanion.e());
            n2_2.c(subtitle2RowUpdater, subtitle2RowLocals, nodeCompanion.g());
            Function2 subtitle2RowSetKeyHash = nodeCompanion.b();
            if (subtitle2RowUpdater.g() || !Intrinsics.areEqual(subtitle2RowUpdater.C(), subtitle2RowKeyHash)) {
                subtitle2RowUpdater.t(subtitle2RowKeyHash);
                subtitle2RowUpdater.B(subtitle2RowKeyHash, subtitle2RowSetKeyHash);
            }
            subtitle2RowContent.invoke(o1_2.a(o1_2.b(descriptionComposer)), descriptionComposer, 0);
            descriptionComposer.A(2058660585);
            long subtitle2Size = t_2.g(12);
            // subtitle2 sits in bits 10 to 12, hence the shift by 9. For example, 2048 >> 9 gives
            // 4 and 1024 >> 9 gives 2.
            d3_2.b(subtitle2, companion, ColorPalette.getSubtitleTextColor(), subtitle2Size, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, descriptionComposer, dirtyFlags >> 9 & 0xe | 0xc30, 0, 131056);
            // Closes the subtitle2 row. The next two runs close the text column and the outer row,
            // in that order.
            descriptionComposer.S();
            descriptionComposer.u();
            descriptionComposer.S();
            descriptionComposer.S();
            descriptionComposer.S();
            descriptionComposer.u();
            descriptionComposer.S();
            descriptionComposer.S();
            descriptionComposer.S();
            descriptionComposer.u();
            descriptionComposer.S();
            descriptionComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Runs even when the body was skipped. A non-null scope from m() gets a lambda that calls
        // this function again with the same arguments.
        n1_2 scope = descriptionComposer.m();
        if (scope != null) {
            final class ItemDescriptionRestartable extends Lambda implements Function2 {
                public ItemDescriptionRestartable() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    // Re-enters with the original argument order and changed with bit 0 set,
                    // passed through h1_2.a.
                    ZalteTiaPitchKt.ZalteTiaItemDescription(title, iconRes, subtitle, subtitle2, restartComposer,
                            h1_2.a(changed | 1));
                }
            }
            scope.a(new ItemDescriptionRestartable());
        }
    }

    /**
     * Top-level pitch composable. It skips only when changed is 0 and k() is true, so any nonzero
     * flags run the body.
     */
    public static final void ZalteTiaPitch(Composer composer, final int changed) {
        Composer pitchStarted = composer.i(1158375635);
        if (changed == 0 && pitchStarted.k()) {
            pitchStarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1158375635, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaPitch (ZalteTiaIntroPitch.kt:45)");
            }
            // Each list holds two colors. Both lists are rebuilt on every run of this body and
            // captured by the lambdas, which pick one with isDarkTheme or isDarkMode each time
            // they run.
            final List lightGradient = CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294760928L)),
                    Color.k(ColorKt.b(16777215))});
            final List darkGradient = CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4281282867L)),
                    Color.k(ColorKt.c(4286135369L))});
            // Only when C() returns Composer.a.a() is a state created by c2_2.j with Boolean.FALSE
            // and stored with t. Later passes reuse the stored object, so the flag starts false
            // and keeps its value across runs.
            pitchStarted.A(-492369756);
            Object remembered = pitchStarted.C();
            if (remembered == Composer.a.a()) {
                remembered = c2_2.j(Boolean.FALSE, null, 2, null);
                pitchStarted.t(remembered);
            }
            pitchStarted.S();
            // The cast relies on the slot holding the object stored above. This object is shared
            // with ExpandableCardContent and read again below for j_2.c.
            final u0_2 expandedState = (u0_2) remembered;
            // Body of the full-width outer container: a box with the gradient background that
            // holds a column made of the header row and the card column.
            final class ZalteTiaPitchContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer pitchComposer, int pitchChanged) {
                    if ((pitchChanged & 0xb) == 2 && pitchComposer.k()) {
                        pitchComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(1062658294, pitchChanged, -1,
                                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaPitch.<anonymous> (ZalteTiaIntroPitch.kt:61)");
                        }
                        Modifier.Companion companion = Modifier.b_4;
                        // isDarkTheme picks the gradient list each time this lambda runs. The
                        // other arguments are passed unchanged to the brush and background calls.
                        Modifier gradientBackground = BackgroundKt.b(companion,
                                u_2.a_2.c(u_2.b, BackgroundsKt.isDarkTheme(pitchComposer, 0) ? darkGradient : lightGradient,
                                        0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                        pitchComposer.A(733328855);
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        // The box policy comes from f0.h_2.h with alignment.o() and false. The
                        // logo box further down uses the same call.
                        d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int boxKeyHash = h_2.a(pitchComposer, 0);
                        o_2 boxLocals = pitchComposer.r();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                        Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(gradientBackground);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(boxFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer boxUpdater = n2_2.a(pitchComposer);
                        n2_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
                        n2_2.c(boxUpdater, boxLocals, nodeCompanion.g());
                        Function2 boxSetKeyHash = nodeCompanion.b();
                        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                            boxUpdater.t(boxKeyHash);
                            boxUpdater.B(boxKeyHash, boxSetKeyHash);
                        }
                        boxContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        i_2 boxScope = BoxScopeInstance.a;
                        // Column stacking the header row and the card column. It is closed by the
                        // second of the three S, u, S, S runs at the end.
                        pitchComposer.A(-483455358);
                        f0.c_2 arrangement = f0.c_2.a;
                        d0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int columnKeyHash = h_2.a(pitchComposer, 0);
                        o_2 columnLocals = pitchComposer.r();
                        Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(companion);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(columnFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer columnUpdater = n2_2.a(pitchComposer);
                        n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                        n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
                        Function2 columnSetKeyHash = nodeCompanion.b();
                        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                            columnUpdater.t(columnKeyHash);
                            columnUpdater.B(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        // The header row spans the full width, which leaves room for the header
                        // column on the left and the logo box after g1_2.a.
                        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
                        pitchComposer.A(693286680);
                        d0_2 headerRowPolicy = a1_2.a(arrangement.g(), alignment.l(), pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int headerRowKeyHash = h_2.a(pitchComposer, 0);
                        o_2 headerRowLocals = pitchComposer.r();
                        Function0<ComposeUiNode> headerRowFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerRowContent = v_2.c(fillWidth);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(headerRowFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer headerRowUpdater = n2_2.a(pitchComposer);
                        n2_2.c(headerRowUpdater, headerRowPolicy, nodeCompanion.e());
                        n2_2.c(headerRowUpdater, headerRowLocals, nodeCompanion.g());
                        Function2 headerRowSetKeyHash = nodeCompanion.b();
                        if (headerRowUpdater.g() || !Intrinsics.areEqual(headerRowUpdater.C(), headerRowKeyHash)) {
                            headerRowUpdater.t(headerRowKeyHash);
                            headerRowUpdater.B(headerRowKeyHash, headerRowSetKeyHash);
                        }
                        headerRowContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        d1_2 rowScope = d1_2.a;
                        // edge (20) is used for the header column's padding, the choose row's size
                        // and the card's corner values.
                        float edge = 20;
                        // The header column's padding uses edge twice, with 0.0F on the other two
                        // sides.
                        Modifier headerPadding = PaddingKt.m(companion, g3.h_2.l(edge), 0.0F, 0.0F, g3.h_2.l(edge), 6,
                                null);
                        pitchComposer.A(-483455358);
                        d0_2 headerColumnPolicy = m_2.a(arrangement.h(), alignment.k(), pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int headerColumnKeyHash = h_2.a(pitchComposer, 0);
                        o_2 headerColumnLocals = pitchComposer.r();
                        Function0<ComposeUiNode> headerColumnFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerColumnContent = v_2.c(headerPadding);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(headerColumnFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer headerColumnUpdater = n2_2.a(pitchComposer);
                        n2_2.c(headerColumnUpdater, headerColumnPolicy, nodeCompanion.e());
                        n2_2.c(headerColumnUpdater, headerColumnLocals, nodeCompanion.g());
                        Function2 headerColumnSetKeyHash = nodeCompanion.b();
                        if (headerColumnUpdater.g() || !Intrinsics.areEqual(headerColumnUpdater.C(), headerColumnKeyHash)) {
                            headerColumnUpdater.t(headerColumnKeyHash);
                            headerColumnUpdater.B(headerColumnKeyHash, headerColumnSetKeyHash);
                        }
                        headerColumnContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        // Greeting row: the "Welcome to" text followed directly by the coaching
                        // logo, both inside one row.
                        pitchComposer.A(693286680);
                        d0_2 welcomeRowPolicy = a1_2.a(arrangement.g(), alignment.l(), pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int welcomeRowKeyHash = h_2.a(pitchComposer, 0);
                        o_2 welcomeRowLocals = pitchComposer.r();
                        Function0<ComposeUiNode> welcomeRowFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> welcomeRowContent = v_2.c(companion);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(welcomeRowFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer welcomeRowUpdater = n2_2.a(pitchComposer);
                        n2_2.c(welcomeRowUpdater, welcomeRowPolicy, nodeCompanion.e());
                        n2_2.c(welcomeRowUpdater, welcomeRowLocals, nodeCompanion.g());
                        Function2 welcomeRowSetKeyHash = nodeCompanion.b();
                        if (welcomeRowUpdater.g() || !Intrinsics.areEqual(welcomeRowUpdater.C(), welcomeRowKeyHash)) {
                            welcomeRowUpdater.t(welcomeRowKeyHash);
                            welcomeRowUpdater.B(welcomeRowKeyHash, welcomeRowSetKeyHash);
                        }
                        welcomeRowContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        n2.u_2 welcomeStyle = TypographyKt.getPitchTextStyle();
                        // textStart (16) pads the start of all three header texts and also feeds
                        // the welcome text's second padding value.
                        float textStart = 16;
                        Modifier welcomePadding = PaddingKt.m(companion, g3.h_2.l(textStart), g3.h_2.l(textStart),
                                0.0F, 0.0F, 12, null);
                        long welcomeSize = t_2.g(14);
                        e1_2 materialTheme = e1_2.a;
                        int themeKey = e1_2.b;
                        // Its color comes from ColorPalette.getWelcomeTextColor applied to the
                        // theme object, whereas the two headline texts below use the theme color
                        // directly.
                        d3_2.b("Welcome to", welcomePadding,
                                ColorPalette.getWelcomeTextColor(materialTheme.a(pitchComposer, themeKey)), welcomeSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, welcomeStyle, pitchComposer, 3126, 0,
                                65520);
                        // isDarkTheme picks the logo drawable on every run: the dark variant in
                        // dark theme, the regular one otherwise.
                        Painter coachingLogo = PainterResources_androidKt.d(BackgroundsKt.isDarkTheme(pitchComposer, 0)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching, pitchComposer, 0);
                        float logoTop = g3.h_2.l(18);
                        float logoGap = 4;
                        float logoStart = g3.h_2.l(logoGap);
                        float noPadding = 0;
                        // The logo gets 4 and 18 as its first two padding values, 0 for the other
                        // two, and is sized with 100 and 14.
                        z_2.a(coachingLogo, "",
                                SizeKt.i(SizeKt.v(PaddingKt.l(companion, logoStart, logoTop, g3.h_2.l(noPadding),
                                        g3.h_2.l(noPadding)), g3.h_2.l(100)), g3.h_2.l(14)), null, null, 0.0F,
                                null, pitchComposer, 56, 120);
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        // Both headline rows below are sized with this width.
                        float headlineWidth = 240;
                        Modifier chooseRowSize = SizeKt.v(SizeKt.v(companion, g3.h_2.l(headlineWidth)), g3.h_2.l(edge));
                        pitchComposer.A(693286680);
                        d0_2 chooseRowPolicy = a1_2.a(arrangement.g(), alignment.l(), pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int chooseRowKeyHash = h_2.a(pitchComposer, 0);
                        o_2 chooseRowLocals = pitchComposer.r();
                        Function0<ComposeUiNode> chooseRowFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> chooseRowContent = v_2.c(chooseRowSize);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(chooseRowFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer chooseRowUpdater = n2_2.a(pitchComposer);
                        n2_2.c(chooseRowUpdater, chooseRowPolicy, nodeCompanion.e());
                        n2_2.c(chooseRowUpdater, chooseRowLocals, nodeCompanion.g());
                        Function2 chooseRowSetKeyHash = nodeCompanion.b();
                        if (chooseRowUpdater.g() || !Intrinsics.areEqual(chooseRowUpdater.C(), chooseRowKeyHash)) {
                            chooseRowUpdater.t(chooseRowKeyHash);
                            chooseRowUpdater.B(chooseRowKeyHash, chooseRowSetKeyHash);
                        }
                        chooseRowContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        long chooseSize = t_2.g(16);
                        n2.u_2 chooseStyle = TypographyKt.getPitchTextStyle();
                        Modifier choosePadding = PaddingKt.m(companion, g3.h_2.l(textStart), g3.h_2.l(8),
                                0.0F, 0.0F, 12, null);
                        FontWeight.Companion fontWeights = FontWeight.b;
                        FontWeight chooseWeight = fontWeights.f();
                        // "Choose your Coaching & Start" is 16 with weight f() and the pitch text
                        // style. Its second padding value is 8, less than the welcome text's.
                        d3_2.b("Choose your Coaching & Start", choosePadding, materialTheme.a(pitchComposer, themeKey).i(),
                                chooseSize, null, chooseWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, chooseStyle,
                                pitchComposer, 199734, 0, 65488);
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        // The second headline row is sized with headlineWidth only, unlike the
                        // choose row, which also passes edge.
                        Modifier learningRowSize = SizeKt.v(companion, g3.h_2.l(headlineWidth));
                        pitchComposer.A(693286680);
                        d0_2 learningRowPolicy = a1_2.a(arrangement.g(), alignment.l(), pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int learningRowKeyHash = h_2.a(pitchComposer, 0);
                        o_2 learningRowLocals = pitchComposer.r();
                        Function0<ComposeUiNode> learningRowFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> learningRowContent = v_2.c(learningRowSize);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(learningRowFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer learningRowUpdater = n2_2.a(pitchComposer);
                        n2_2.c(learningRowUpdater, learningRowPolicy, nodeCompanion.e());
                        n2_2.c(learningRowUpdater, learningRowLocals, nodeCompanion.g());
                        Function2 learningRowSetKeyHash = nodeCompanion.b();
                        if (learningRowUpdater.g() || !Intrinsics.areEqual(learningRowUpdater.C(), learningRowKeyHash)) {
                            learningRowUpdater.t(learningRowKeyHash);
                            learningRowUpdater.B(learningRowKeyHash, learningRowSetKeyHash);
                        }
                        learningRowContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        long learningSize = t_2.g(16);
                        n2.u_2 learningStyle = TypographyKt.getPitchTextStyle();
                        Modifier learningPadding = PaddingKt.m(companion, g3.h_2.l(textStart), g3.h_2.l(logoGap),
                                0.0F, g3.h_2.l(textStart), 4, null);
                        FontWeight learningWeight = fontWeights.f();
                        // "Learning Now!" uses the same 16 size, weight and style as the choose
                        // text, so the two lines read as one headline.
                        d3_2.b("Learning Now!", learningPadding, materialTheme.a(pitchComposer, themeKey).i(), learningSize,
                                null, learningWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, learningStyle,
                                pitchComposer, 199734, 0, 65488);
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        // Closes the header column, which holds the greeting row and both headline
                        // rows.
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        // g1_2.a gets b1_2.a(rowScope, companion, 1.0F, false, ...) and sits in
                        // the header row between the header column and the logo box.
                        g1_2.a(b1_2.a(rowScope, companion, 1.0F, false, 2, null), pitchComposer, 0);
                        pitchComposer.A(733328855);
                        d0_2 logoBoxPolicy = f0.h_2.h(alignment.o(), false, pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int logoBoxKeyHash = h_2.a(pitchComposer, 0);
                        o_2 logoBoxLocals = pitchComposer.r();
                        Function0<ComposeUiNode> logoBoxFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> logoBoxContent = v_2.c(companion);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(logoBoxFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer logoBoxUpdater = n2_2.a(pitchComposer);
                        n2_2.c(logoBoxUpdater, logoBoxPolicy, nodeCompanion.e());
                        n2_2.c(logoBoxUpdater, logoBoxLocals, nodeCompanion.g());
                        Function2 logoBoxSetKeyHash = nodeCompanion.b();
                        if (logoBoxUpdater.g() || !Intrinsics.areEqual(logoBoxUpdater.C(), logoBoxKeyHash)) {
                            logoBoxUpdater.t(logoBoxKeyHash);
                            logoBoxUpdater.B(logoBoxKeyHash, logoBoxSetKeyHash);
                        }
                        logoBoxContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        Painter superLogo = PainterResources_androidKt.d(
                                com.dornerio.tbapp.resource_module.R.drawable.ic_super_logo, pitchComposer, 0);
                        // The logo is placed inside its box through boxScope.g with alignment.n().
                        Modifier alignedLogo = boxScope.g(companion, alignment.n());
                        float superLogoSize = 112;
                        // The logo is sized 112 on both axes, and the result is passed with 0.1F
                        // to n1.a_2.a.
                        Modifier fadedLogo = n1.a_2.a(SizeKt.v(SizeKt.i(alignedLogo, g3.h_2.l(superLogoSize)),
                                g3.h_2.l(superLogoSize)), 0.1F);
                        // The vertical offset value is the negation of 10. It is paired with 30 in
                        // the offset call below.
                        float logoOffsetY = g3.h_2.l(-g3.h_2.l(10));
                        z_2.a(superLogo, "", androidx.compose.foundation.layout.c_2.d(fadedLogo, g3.h_2.l(30), logoOffsetY),
                                null, d2.e_2.a.a(), 0.0F, null, pitchComposer, 24632, 104);
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        // Closes the header row. Everything from here down belongs to the card
                        // column under the header.
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        // Card column holding the expandable card first and then the j_2.c
                        // section.
                        pitchComposer.A(-483455358);
                        d0_2 cardColumnPolicy = m_2.a(arrangement.h(), alignment.k(), pitchComposer, 0);
                        pitchComposer.A(-1323940314);
                        int cardColumnKeyHash = h_2.a(pitchComposer, 0);
                        o_2 cardColumnLocals = pitchComposer.r();
                        Function0<ComposeUiNode> cardColumnFactory = nodeCompanion.a();
                        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardColumnContent = v_2.c(companion);
                        if (!(pitchComposer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        pitchComposer.H();
                        if (pitchComposer.g()) {
                            pitchComposer.N(cardColumnFactory);
                        } else {
                            pitchComposer.s();
                        }
                        Composer cardColumnUpdater = n2_2.a(pitchComposer);
                        n2_2.c(cardColumnUpdater, cardColumnPolicy, nodeCompanion.e());
                        n2_2.c(cardColumnUpdater, cardColumnLocals, nodeCompanion.g());
                        Function2 cardColumnSetKeyHash = nodeCompanion.b();
                        if (cardColumnUpdater.g() || !Intrinsics.areEqual(cardColumnUpdater.C(), cardColumnKeyHash)) {
                            cardColumnUpdater.t(cardColumnKeyHash);
                            cardColumnUpdater.B(cardColumnKeyHash, cardColumnSetKeyHash);
                        }
                        cardColumnContent.invoke(o1_2.a(o1_2.b(pitchComposer)), pitchComposer, 0);
                        pitchComposer.A(2058660585);
                        // The card's shape uses edge for its first two corner values and 0.0F for
                        // the others. It takes ExpandableCardContent under key -327604853, which
                        // receives both gradient lists and the expanded state object.
                        r0.r_2.a(companion, n0.h_2.h(g3.h_2.l(edge), g3.h_2.l(edge), 0.0F, 0.0F, 12, null), 0L, 0L, null,
                                0.0F, (Function2) g1.c_2.b(pitchComposer, -327604853, true,
                                        new ExpandableCardContent(darkGradient, lightGradient, expandedState)),
                                pitchComposer, 1572870, 60);
                        // accessIsExpanded reads the flag while this lambda runs, so j_2.c gets
                        // its current value together with the lambda from ComposableSingletons. A
                        // toggle from the card header changes the value seen here on the next run.
                        j_2.c(columnScope, accessIsExpanded(expandedState), null, null, null, null,
                                ComposableSingletons$ZalteTiaIntroPitchKt.INSTANCE.getPitchLambda(), pitchComposer,
                                1572870, 30);
                        // The three closing runs close, in order, the card column, the outer
                        // column and the box.
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        pitchComposer.S();
                        pitchComposer.u();
                        pitchComposer.S();
                        pitchComposer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public ZalteTiaPitchContent() {
                    super(2);
                }
            }
            // The outer container fills the width and takes ZalteTiaPitchContent under key
            // 1062658294.
            r0.r_2.a(SizeKt.h(Modifier.b_4, 0.0F, 1, null), null, 0L, 0L, null, 0.0F,
                    (Function2) g1.c_2.b(pitchStarted, 1062658294, true, new ZalteTiaPitchContent()), pitchStarted,
                    1572870, 62);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // As in the other composables, a non-null scope from m() gets a lambda that calls
        // ZalteTiaPitch again with changed and bit 0 set.
        n1_2 scope = pitchStarted.m();
        if (scope != null) {
            final class ZalteTiaPitchRestartable extends Lambda implements Function2 {
                public ZalteTiaPitchRestartable() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    ZalteTiaPitchKt.ZalteTiaPitch(restartComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new ZalteTiaPitchRestartable());
        }
    }

    /**
     * The only place in these files that writes the flag. It is reached through accessSetExpanded
     * from ToggleExpandedAction.
     */
    public static final void setExpanded(u0_2<Boolean> expandedState, boolean expanded) {
        expandedState.setValue(expanded);
    }

    /**
     * Builds a new ArrayList on each call, so callers get their own copy, and the four entries
     * always come in this order. Each constructor call takes a title, a drawable id and two
     * subtitle lines, matching the getters IncludedInZalteTiaFeaturesList reads.
     */
    public static final List<ZalteTiaFeature> getZalteTiaFeatures() {
        List<ZalteTiaFeature> list = new ArrayList<>();
        list.add(new ZalteTiaFeature("India's Top Faculty", com.dornerio.tbapp.resource_module.R.drawable.ic_top_faculty,
                "Learn from over 50+ Nationally-recognised", "Top educators"));
        list.add(new ZalteTiaFeature("Full Syllabus & Structured Courses",
                com.dornerio.tbapp.resource_module.R.drawable.ic_syllabus_course,
                "Complete syllabus coverage with Study Notes,", "Practice Questions & Test Series"));
        list.add(new ZalteTiaFeature("Daily Live Classes", com.dornerio.tbapp.resource_module.R.drawable.ic_daily_live,
                "Super Interactive live Classes by our Expert", "faculty"));
        list.add(new ZalteTiaFeature("Priority Doubt Resolution",
                com.dornerio.tbapp.resource_module.R.drawable.ic_doubt_resolution,
                "Get your doubts solved within minutes by our", "subject experts"));
        return list;
    }

    /**
     * Unboxes the state's value. Every read of the flag in these files goes through here.
     */
    public static final boolean isExpanded(u0_2<Boolean> expandedState) {
        return expandedState.getValue_2().booleanValue();
    }

    /**
     * Wrapper with a raw u0_2 parameter, called by ExpandableCardBodyContent, ToggleExpandedAction
     * and ZalteTiaPitch's content lambda.
     */
    public static final boolean accessIsExpanded(u0_2 expandedState) {
        return isExpanded(expandedState);
    }

    /**
     * Wrapper used by ToggleExpandedAction to write the negated flag through setExpanded.
     */
    public static final void accessSetExpanded(u0_2 expandedState, boolean expanded) {
        setExpanded(expandedState, expanded);
    }
}
