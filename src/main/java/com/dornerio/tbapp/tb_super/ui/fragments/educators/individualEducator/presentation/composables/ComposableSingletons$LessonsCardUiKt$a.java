package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.a_2;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.TypographyKt;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * TextButton content showing a play icon and the "Watch now" label in a row, both tinted with the
 * same theme colour.
 */
public final class ComposableSingletons$LessonsCardUiKt$a extends s_2 implements q_2 {
    public static final ComposableSingletons$LessonsCardUiKt$a INSTANCE = new ComposableSingletons$LessonsCardUiKt$a();

    public ComposableSingletons$LessonsCardUiKt$a() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((c1_2) rowScope, (a_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Returning early skips the trace pair and all group openings, so no group is left unbalanced.
     */
    public final void invoke(c1_2 TextButton, a_2 composer, int changed) {
        r_2.j(TextButton, "$this$TextButton");
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (b_2.M()) {
            b_2.X(-1527352930, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LessonsCardUiKt.lambda-1.<anonymous> (LessonsCardUi.kt:130)");
        }
        Modifier.a_2 companion = Modifier.b_4;
        float horizontalPadding = 12;
        // Only start and end padding are set, 12 each, so vertical padding stays 0 and the
        // button's own height decides the row height.
        Modifier modifier = d_2.m(companion, h_2.l(horizontalPadding), 0.0f, h_2.l(horizontalPadding), 0.0f, 10, null);
        c_2.f_2 arrangement = c_2.a.b();
        l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
        // Inlined Row holding the play icon and the "Watch now" label
        composer.A(693286680);
        d0_2 measurePolicy = a1_2.a(arrangement, verticalAlignment, composer, 54);
        composer.A(-1323940314);
        int compositeKeyHash = z0.h_2.a(composer, 0);
        o_2 localMap = composer.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        lz0.a_2<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, a_2, Integer, Unit> content = v_2.c(modifier);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(constructor);
        } else {
            composer.s();
        }
        a_2 updater = n2_2.a(composer);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only on first insert or when it changed, so unchanged
        // recompositions skip the update.
        if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        content.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        d1_2 rowScope = d1_2.a;
        Painter painter = androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.base_tb_super.R.drawable.ic_play_lesson, composer, 0);
        e1_2 materialTheme = e1_2.a;
        int themeKey = e1_2.b;
        // The same theme colour is read for the icon tint and for the text, so they always match.
        long tint = materialTheme.a(composer, themeKey).h();
        r0.a1_2.a(painter, null, e_2.q(companion, h_2.l(13)), tint, composer, 440, 0);
        // A 4 dp spacer separates the 13 dp icon from the label, giving 17 dp from the icon's
        // start to the text.
        g1_2.a(e_2.v(companion, h_2.l(4)), composer, 6);
        u_2 textStyle = TypographyKt.getTitleSmall();
        d3_2.b("Watch now", null, materialTheme.a(composer, themeKey).h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
        // Closing order mirrors opening: group, node, then the two outer groups; reordering these
        // corrupts the composition.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (b_2.M()) {
            b_2.W();
        }
    }
}
