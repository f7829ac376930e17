package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import kotlin.Unit;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;
import f0.b1_2;

import g3.Dp;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;
import n1.ClipKt;

import r0.MaterialTheme;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.SkippableUpdater;
import z0.Updater;

// Loading placeholder row: a square block, two text-line blocks and a small trailing block.
public final class LoadingUiLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final LoadingUiLambda4 INSTANCE = new LoadingUiLambda4();

    public LoadingUiLambda4() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1463422673, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt.lambda-4.<anonymous> (MasterclassSeriesAllClassesLoadingUI.kt:226)");
            }
            Modifier.Companion modifierCompanion = Modifier.b_4;
            Modifier fillWidth = SizeKt.z(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Modifier rowModifier = PaddingKt.i(fillWidth, Dp.l(12));
            Alignment.Companion alignment = Alignment.a;
            Alignment.Vertical rowAlignment = alignment.i();
            Arrangement.Horizontal rowArrangement = Arrangement.a.p(Dp.l(12), alignment.g());
            composer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 54);
            composer.A(-1323940314);
            int rowHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowHash))) {
                rowUpdater.t(Integer.valueOf(rowHash));
                rowUpdater.B(Integer.valueOf(rowHash), rowSetHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            SpacerKt.a(BackgroundKt.c(SizeKt.q(modifierCompanion, Dp.l(36)), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(8))), composer, 0);
            Modifier columnModifier = b1_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null);
            composer.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), alignment.k(), composer, 0);
            composer.A(-1323940314);
            int columnHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.r();
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> columnSetHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnHash))) {
                columnUpdater.t(Integer.valueOf(columnHash));
                columnUpdater.B(Integer.valueOf(columnHash), columnSetHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            float lineHeight = 13;
            SpacerKt.a(BackgroundKt.c(SizeKt.i(SizeKt.g(modifierCompanion, 0.75f), Dp.l(lineHeight)), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            SpacerKt.a(BackgroundKt.c(SizeKt.i(SizeKt.g(PaddingKt.m(modifierCompanion, 0.0f, Dp.l(10), 0.0f, 0.0f, 13, null), 0.4f), Dp.l(10)), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            SpacerKt.a(BackgroundKt.c(ClipKt.a(SizeKt.q(modifierCompanion, Dp.l(16)), RoundedCornerShapeKt.f(Dp.l(4))), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
