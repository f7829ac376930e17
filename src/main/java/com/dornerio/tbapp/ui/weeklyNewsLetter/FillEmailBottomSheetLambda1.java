package com.dornerio.tbapp.ui.weeklyNewsLetter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import material.TextComposable;

/**
 * Stateless composable body that draws the fixed "Email" text, shared through a single INSTANCE.
 */
public final class FillEmailBottomSheetLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final FillEmailBottomSheetLambda1 INSTANCE = new FillEmailBottomSheetLambda1();

    public FillEmailBottomSheetLambda1() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the changed flags show no new input and the composer allows skipping, the previous
        // output is reused and nothing is emitted.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.K();
            return;
        }
        if (ComposerKt.M()) {
            // The key must match the one registered in ComposableSingletons$FillEmailBottomSheetKt
            // so tracing and recomposition line up.
            ComposerKt.traceEventStart(-39303273, $changed, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.ComposableSingletons$FillEmailBottomSheetKt.lambda-1.<anonymous> (FillEmailBottomSheet.kt:49)");
        }
        TextComposable.Text("Email", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
