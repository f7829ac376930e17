package com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.BoxKt;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g3.Dp;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;

import r0.MaterialTheme;

import app.ui.theme.ColorPalette;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.SkippableUpdater;
import z0.Updater;

/* Row with a grey block followed by a column of three grey lines. */
public final class PaymentRetryBottomSheetContent extends Lambda implements Function2 {
    public static final PaymentRetryBottomSheetContent INSTANCE = new PaymentRetryBottomSheetContent();

    public PaymentRetryBottomSheetContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the changed bits say nothing changed and the composer allows skipping, the whole
        // body is skipped and the last emitted layout stays as it is.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                // The key passed here matches the one used to wrap this lambda in the singleton
                // holder; keep the two in step so tracing and recomposition refer to the same
                // group.
                ComposerKt.X(-752682274, changed, -1, "com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet.ComposableSingletons$PassNTalneVikPaymentRetryBottomSheetKt.lambda-1.<anonymous> (PassNTalneVikPaymentRetryBottomSheet.kt:368)");
            }
            Alignment.Companion alignment = Alignment.a;
            Alignment.Vertical verticalAlignment = alignment.i();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.h(companion, 0.0f, 1, null);
            float spacing = 16;
            Modifier paddedModifier = PaddingKt.i(modifier, Dp.l(spacing));
            // Every group opened from here on is closed by the run of S and u calls at the end, in
            // reverse order; adding or removing a child means keeping that nesting balanced.
            composer.A(693286680);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.g(), verticalAlignment, composer, 48);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(paddedModifier);
            // Emitting a layout node needs an applier; when there is none, this call is made
            // before the node is created.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // A node is only created when the composer is inserting; on recomposition the existing
            // node is reused and just updated below.
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.b();
            // The key hash is only written when the node is new or the stored value differs, so
            // unchanged recompositions skip the write.
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Square 144 dp placeholder with 12 dp rounded corners; the 16 dp spacer after it
            // separates it from the text column.
            Modifier imageModifier = SizeKt.q(companion, Dp.l(144));
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            long imageColor = ColorPalette.swatch198(materialTheme.a(composer, themeStable));
            float cornerRadius = 12;
            BoxKt.a(BackgroundKt.c(imageModifier, imageColor, RoundedCornerShapeKt.f(Dp.l(cornerRadius))), composer, 0);
            SpacerKt.a(SizeKt.v(companion, Dp.l(spacing)), composer, 6);
            composer.A(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            composer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocalMap = composer.r();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(companion);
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
            Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            float lineHeight = 18;
            Modifier firstLineModifier = SizeKt.v(SizeKt.i(companion, Dp.l(lineHeight)), Dp.l(161));
            long firstLineColor = ColorPalette.swatch198(materialTheme.a(composer, themeStable));
            float lineCorner = 4;
            BoxKt.a(BackgroundKt.c(firstLineModifier, firstLineColor, RoundedCornerShapeKt.f(Dp.l(lineCorner))), composer, 0);
            // The cornerRadius value (12 dp) is reused here as the gap height between the first
            // two lines, so changing the corner radius also changes this gap.
            SpacerKt.a(SizeKt.i(companion, Dp.l(cornerRadius)), composer, 6);
            Modifier secondLineModifier = SizeKt.i(companion, Dp.l(lineHeight));
            float lineWidth = 132;
            BoxKt.a(BackgroundKt.c(SizeKt.v(secondLineModifier, Dp.l(lineWidth)), ColorPalette.swatch198(materialTheme.a(composer, themeStable)), RoundedCornerShapeKt.f(Dp.l(lineCorner))), composer, 0);
            // Line widths are 161, 132 and 132 dp, with gaps of 12 and 34 dp between them.
            SpacerKt.a(SizeKt.i(companion, Dp.l(34)), composer, 6);
            BoxKt.a(BackgroundKt.c(SizeKt.v(SizeKt.i(companion, Dp.l(lineHeight)), Dp.l(lineWidth)), ColorPalette.swatch198(materialTheme.a(composer, themeStable)), RoundedCornerShapeKt.f(Dp.l(lineCorner))), composer, 0);
            // Closes the column groups first, then the row groups, matching the A and H calls
            // above.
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
            }
        }
    }
}
