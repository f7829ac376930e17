package app.ui.custom;

import androidx.compose.ui.Modifier;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;

import g3.h_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;

/**
 * Expandable row showing a title, a subtitle revealed by animation, and a rotating arrow.
 */
public final class AccordionKt {
    /**
     * Only one item is open at a time: the item whose itemIndex equals expandedIndex is open;
     * onClick receives the new index, or -1 to collapse all.
     */
    public static final void AccordionItem(String title, String subtitle, int itemIndex, int expandedIndex,
            long backgroundColor, lz0.l_2<? super Integer, kotlin.Unit> onClick, androidx.compose.runtime.a_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        mz0.r_2.j(title, "title");
        mz0.r_2.j(onClick, "onClick");
        androidx.compose.runtime.a_2 restartComposer = composer.i(-358171969);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        }
        int subtitleDefault = defaults & 2;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            currentSubtitle = subtitle;
        } else if ((changed & 0x70) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.T(subtitle) ? 32 : 16;
        } else {
            currentSubtitle = subtitle;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.d(itemIndex) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.d(expandedIndex) ? 2048 : 1024;
        }
        // Color has a default but no defaults check before the changed test: when the default
        // applies, the flag stays "uncertain" so it is worked out after the theme lookup.
        if ((0xe000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0 && restartComposer.e(backgroundColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        int clickFlag;
        if ((defaults & 0x20) != 0) {
            clickFlag = 196608;
            dirty |= clickFlag;
        } else if ((0x70000 & changed) == 0) {
            clickFlag = restartComposer.E(onClick) ? 131072 : 65536;
            dirty |= clickFlag;
        }
        // Skipping needs all six parameters unchanged; 0x5b6db and 74898 are the mask and pattern
        // for the six groups.
        if ((0x5b6db & dirty) == 74898 && restartComposer.k()) {
            restartComposer.K();
        } else {
            restartComposer.F();
            // A forced rerun that is not the first composition keeps the values already resolved,
            // so defaults are not evaluated again.
            if ((changed & 1) != 0 && !restartComposer.M()) {
                restartComposer.K();
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (subtitleDefault != 0) {
                    // A missing subtitle becomes an empty string, so the animated line still
                    // composes but shows nothing.
                    currentSubtitle = "";
                }
                if ((defaults & 0x10) != 0) {
                    // Default background is read from the current Material theme colors, so it
                    // follows theme changes.
                    backgroundColor = e1_2.a.a(restartComposer, e1_2.b).n();
                    dirty &= ~0xe000;
                }
            }
            restartComposer.v();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-358171969, dirty, -1,
                        "com.sampleapp.ui_kit.components.custom.AccordionItem (Accordion.kt:36)");
            }
            final boolean expanded = itemIndex == expandedIndex;
            Modifier.a_2 companion = Modifier.b_4;
            Modifier background = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.e_2.h(companion,
                    0.0F, 1, null), backgroundColor, null, 2, null);
            Boolean expandedKey = expanded;
            Integer indexKey = itemIndex;
            restartComposer.A(1618982084);
            // The cached click lambda is rebuilt only when onClick, the open state or the index
            // changes; otherwise the stored one is reused.
            boolean clickChanged = restartComposer.T(onClick);
            boolean invalid = restartComposer.T(expandedKey) | clickChanged | restartComposer.T(indexKey);
            Object clickHandler = restartComposer.C();
            if (invalid || clickHandler == androidx.compose.runtime.a_2.a.a()) {
                // Clicking an open item collapses it (-1), otherwise opens this one.
                final class ToggleClick extends mz0.s_2 implements lz0.a_2 {
                    @Override
                    public Object invoke() {
                        invoke2();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // The open state is captured when the lambda is built, which is why
                        // expanded is part of the cache key.
                        onClick.invoke(expanded ? -1 : itemIndex);
                    }

                    public ToggleClick() {
                        super(0);
                    }
                }
                clickHandler = new ToggleClick();
                restartComposer.t(clickHandler);
            }
            restartComposer.S();
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.e_2.e(background,
                    false, null, null, (lz0.a_2) clickHandler, 7, null), h_2.l(16));
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.f_2 rowArrangement = arrangement.f();
            restartComposer.A(693286680);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d2.d0_2 rowMeasurePolicy = a1_2.a(rowArrangement, alignment.l(), restartComposer, 6);
            restartComposer.A(-1323940314);
            int rowKeyHash = z0.h_2.a(restartComposer, 0);
            z0.o_2 rowLocalMap = restartComposer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> rowFactory = nodeCompanion.a();
            lz0.q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, kotlin.Unit> rowContent = d2.v_2.c(rowModifier);
            if (!(restartComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(rowFactory);
            } else {
                restartComposer.s();
            }
            androidx.compose.runtime.a_2 rowUpdater = n2_2.a(restartComposer);
            n2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            lz0.p_2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !mz0.r_2.e(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // Text takes 80% of the row width, leaving room for the spacer and the arrow.
            Modifier columnModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.8F);
            restartComposer.A(-483455358);
            d2.d0_2 columnMeasurePolicy = f0.m_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            restartComposer.A(-1323940314);
            int columnKeyHash = z0.h_2.a(restartComposer, 0);
            z0.o_2 columnLocalMap = restartComposer.r();
            lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = nodeCompanion.a();
            lz0.q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, kotlin.Unit> columnContent = d2.v_2.c(columnModifier);
            if (!(restartComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(columnFactory);
            } else {
                restartComposer.s();
            }
            androidx.compose.runtime.a_2 columnUpdater = n2_2.a(restartComposer);
            n2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            n2_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            lz0.p_2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !mz0.r_2.e(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            n2.u_2 titleStyle = TypographyKt.getBodyMedium();
            e1_2 materialTheme = e1_2.a;
            int themeKey = e1_2.b;
            long titleColor = materialTheme.a(restartComposer, themeKey).i();
            int flags = dirty;
            d3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, flags & 0xe, 1572864, 65530);
            g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(8)), restartComposer, 6);
            String shownSubtitle = currentSubtitle;
            final class SubtitleContent extends mz0.s_2 implements lz0.q_2 {
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    invoke((v.l_2) scope, (androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(v.l_2 $this$AnimatedVisibility, androidx.compose.runtime.a_2 innerComposer,
                        int innerChanged) {
                    mz0.r_2.j($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.X(-1098016179, innerChanged, -1,
                                "com.sampleapp.ui_kit.components.custom.AccordionItem.<anonymous>.<anonymous>.<anonymous> (Accordion.kt:72)");
                    }
                    n2.u_2 subtitleStyle = TypographyKt.getTitleLarge();
                    long subtitleColor = ColorPalette.swatch196(e1_2.a.a(innerComposer, e1_2.b));
                    d3_2.b(shownSubtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, subtitleStyle, innerComposer, flags >> 3 & 0xe, 1572864, 65530);
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.W();
                    }
                }

                public SubtitleContent() {
                    super(3);
                }
            }
            // The subtitle is composed only while expanded, and is animated in and out by
            // AnimatedVisibility.
            v.j_2.c(columnScope, expanded, null, null, null, null,
                    (lz0.q_2) g1.c_2.b(restartComposer, -1098016179, true, new SubtitleContent()), restartComposer,
                    1572870, 30);
            // These closing calls must match the column's opening groups in reverse order; missing
            // one corrupts the composition slot table.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            g1_2.a(androidx.compose.foundation.layout.e_2.v(companion, h_2.l(20)), restartComposer, 6);
            b0.z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_down_arrow,
                    restartComposer, 0),
                    "Accordion expanded indicator icon",
                    n1.o_2.a(androidx.compose.foundation.layout.e_2.i(companion, h_2.l(24)), expanded ? 180.0F : 0.0F),
                    null, null, 0.0F,
                    androidx.compose.ui.graphics.f_2.a_2.c(androidx.compose.ui.graphics.f_2.b,
                    ColorPalette.swatch196(materialTheme.a(restartComposer, themeKey)), 0, 2, null), restartComposer,
                    56, 56);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
            currentSubtitle = shownSubtitle;
        }
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // Uses the resolved subtitle and color so a restart does not resolve defaults again.
            String restartSubtitle = currentSubtitle;
            long restartColor = backgroundColor;
            final class RecomposeAccordion extends mz0.s_2 implements lz0.p_2 {
                public RecomposeAccordion() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    AccordionKt.AccordionItem(title, restartSubtitle, itemIndex, expandedIndex, restartColor, onClick,
                            innerComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RecomposeAccordion());
        }
    }
}
