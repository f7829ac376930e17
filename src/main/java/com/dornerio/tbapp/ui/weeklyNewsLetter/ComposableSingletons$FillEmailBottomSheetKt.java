/*
 * Holds one shared composable lambda for the email bottom sheet, created once when the class loads
 * so every caller reuses the same instance.
 */
package com.dornerio.tbapp.ui.weeklyNewsLetter;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$FillEmailBottomSheetKt {
    public static final ComposableSingletons$FillEmailBottomSheetKt INSTANCE = new ComposableSingletons$FillEmailBottomSheetKt();
    /**
     * Key -39303273 matches the trace key inside FillEmailBottomSheetLambda1, and false creates
     * the instance untracked.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-39303273, false, FillEmailBottomSheetLambda1.INSTANCE);

    public ComposableSingletons$FillEmailBottomSheetKt() {
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
