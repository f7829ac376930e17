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

import r0.MaterialTheme;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.SkippableUpdater;
import z0.Updater;

// Loading placeholder card: a thumbnail block beside a column of text-line blocks.
public final class LoadingUiLambda3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final LoadingUiLambda3 INSTANCE = new LoadingUiLambda3();

    public LoadingUiLambda3() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1389490449, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt.lambda-3.<anonymous> (MasterclassSeriesAllClassesLoadingUI.kt:137)");
            }
            Modifier.Companion modifierCompanion = Modifier.b_4;
            Modifier fillWidth = SizeKt.h(SizeKt.z(modifierCompanion, null, false, 3, null), 0.0f, 1, null);
            float spacing = 16;
            Modifier rowModifier = PaddingKt.m(fillWidth, Dp.l(spacing), Dp.l(spacing), Dp.l(spacing), 0.0f, 8, null);
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.a.o(Dp.l(spacing));
            composer.A(693286680);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, alignment.l(), composer, 6);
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
            Modifier thumbnailModifier = SizeKt.v(SizeKt.i(modifierCompanion, Dp.l(136)), Dp.l(70));
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            SpacerKt.a(BackgroundKt.c(thumbnailModifier, ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(8))), composer, 0);
            Modifier columnModifier = SizeKt.z(b1_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null), null, false, 3, null);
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
            Modifier titleModifier = SizeKt.v(SizeKt.i(modifierCompanion, Dp.l(spacing)), Dp.l(80));
            long placeholderColor = ColorPalette.swatch199(materialTheme.a(composer, themeFlags));
            Modifier titleBackground = BackgroundKt.c(titleModifier, placeholderColor, RoundedCornerShapeKt.f(Dp.l(4)));
            SpacerKt.a(titleBackground, composer, 0);
            SpacerKt.a(BackgroundKt.c(SizeKt.h(SizeKt.i(PaddingKt.m(modifierCompanion, 0.0f, Dp.l(12), 0.0f, 0.0f, 13, null), Dp.l(13)), 0.0f, 1, null), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            SpacerKt.a(BackgroundKt.c(SizeKt.v(SizeKt.i(PaddingKt.m(modifierCompanion, 0.0f, Dp.l(6), 0.0f, 0.0f, 13, null), Dp.l(13)), Dp.l(74)), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            SpacerKt.a(BackgroundKt.c(SizeKt.v(SizeKt.i(PaddingKt.m(modifierCompanion, 0.0f, Dp.l(spacing), 0.0f, 0.0f, 13, null), Dp.l(10)), Dp.l(79)), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            SpacerKt.a(BackgroundKt.c(SizeKt.h(SizeKt.i(PaddingKt.m(modifierCompanion, 0.0f, Dp.l(18), 0.0f, 0.0f, 13, null), Dp.l(32)), 0.0f, 1, null), ColorPalette.swatch199(materialTheme.a(composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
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
