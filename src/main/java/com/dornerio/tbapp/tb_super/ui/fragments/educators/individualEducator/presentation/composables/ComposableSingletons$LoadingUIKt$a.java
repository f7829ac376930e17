package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.a_2;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.e1_2;

import app.ui.theme.ColorPalette;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Loading placeholder row: a 144 dp square block, a 16 dp gap, then a column of three rounded
 * bars, all in one theme swatch.
 */
public final class ComposableSingletons$LoadingUIKt$a extends s_2 implements p_2 {
    public static final ComposableSingletons$LoadingUIKt$a INSTANCE = new ComposableSingletons$LoadingUIKt$a();

    public ComposableSingletons$LoadingUIKt$a() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((a_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Returning early skips every group opened below, keeping open and close calls paired.
     */
    public final void invoke(a_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (b_2.M()) {
            b_2.X(452373058, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LoadingUIKt.lambda-1.<anonymous> (LoadingUI.kt:29)");
        }
        // Loading placeholder: a square thumbnail next to a column of three text lines
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.c_2 verticalAlignment = alignment.i();
        Modifier.a_2 companion = Modifier.b_4;
        Modifier modifier = e_2.h(companion, 0.0f, 1, null);
        float largeSpacing = 16;
        // The row fills the width and has 16 dp padding on all sides, the same value as the gap
        // after the thumbnail.
        Modifier rowModifier = d_2.i(modifier, h_2.l(largeSpacing));
        composer.A(693286680);
        c_2 arrangement = c_2.a;
        d0_2 rowMeasurePolicy = a1_2.a(arrangement.g(), verticalAlignment, composer, 48);
        composer.A(-1323940314);
        int rowKeyHash = z0.h_2.a(composer, 0);
        o_2 rowLocalMap = composer.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        lz0.a_2<androidx.compose.ui.node.c_2> rowConstructor = nodeCompanion.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, a_2, Integer, Unit> rowContent = v_2.c(rowModifier);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(rowConstructor);
        } else {
            composer.s();
        }
        a_2 rowUpdater = n2_2.a(composer);
        n2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
        n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        p_2 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        d1_2 rowScope = d1_2.a;
        Modifier thumbnailModifier = e_2.q(companion, h_2.l(144));
        e1_2 materialTheme = e1_2.a;
        int themeKey = e1_2.b;
        long thumbnailColor = ColorPalette.swatch198(materialTheme.a(composer, themeKey));
        float mediumSpacing = 12;
        // The thumbnail corners use 12 dp, the same value as the first vertical gap in the column.
        f0.h_2.a(androidx.compose.foundation.b_2.c(thumbnailModifier, thumbnailColor, n0.h_2.f(h_2.l(mediumSpacing))), composer, 0);
        g1_2.a(e_2.v(companion, h_2.l(largeSpacing)), composer, 6);
        // The column groups are nested inside the row groups; they must be closed first, by the
        // first four close calls at the end.
        composer.A(-483455358);
        d0_2 columnMeasurePolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
        composer.A(-1323940314);
        int columnKeyHash = z0.h_2.a(composer, 0);
        o_2 columnLocalMap = composer.r();
        lz0.a_2<androidx.compose.ui.node.c_2> columnConstructor = nodeCompanion.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, a_2, Integer, Unit> columnContent = v_2.c(companion);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(columnConstructor);
        } else {
            composer.s();
        }
        a_2 columnUpdater = n2_2.a(composer);
        n2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
        n2_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
        p_2 columnSetKeyHash = nodeCompanion.b();
        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        // The column is 18 + 12 + 18 + 34 + 18 = 100 dp tall, shorter than the 144 dp thumbnail,
        // which centres it vertically in the row.
        float lineHeight = 18;
        // The first bar is 161 dp wide and the later two are 132 dp, so the top line reads as the
        // longest.
        Modifier firstLineModifier = e_2.v(e_2.i(companion, h_2.l(lineHeight)), h_2.l(161));
        long firstLineColor = ColorPalette.swatch198(materialTheme.a(composer, themeKey));
        float lineCornerRadius = 4;
        f0.h_2.a(androidx.compose.foundation.b_2.c(firstLineModifier, firstLineColor, n0.h_2.f(h_2.l(lineCornerRadius))), composer, 0);
        g1_2.a(e_2.i(companion, h_2.l(mediumSpacing)), composer, 6);
        Modifier secondLineModifier = e_2.i(companion, h_2.l(lineHeight));
        float lineWidth = 132;
        f0.h_2.a(androidx.compose.foundation.b_2.c(e_2.v(secondLineModifier, h_2.l(lineWidth)), ColorPalette.swatch198(materialTheme.a(composer, themeKey)), n0.h_2.f(h_2.l(lineCornerRadius))), composer, 0);
        // The 34 dp gap sets the third bar apart from the first two.
        g1_2.a(e_2.i(companion, h_2.l(34)), composer, 6);
        f0.h_2.a(androidx.compose.foundation.b_2.c(e_2.v(e_2.i(companion, h_2.l(lineHeight)), h_2.l(lineWidth)), ColorPalette.swatch198(materialTheme.a(composer, themeKey)), n0.h_2.f(h_2.l(lineCornerRadius))), composer, 0);
        // The first S, u, S, S closes the column and the second set closes the row; swapping them
        // corrupts the group structure.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (b_2.M()) {
            b_2.W();
        }
    }
}
