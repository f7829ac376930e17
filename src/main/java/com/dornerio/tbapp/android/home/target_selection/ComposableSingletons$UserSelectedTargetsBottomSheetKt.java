/*
 * Creates, once when the class is loaded, the two composable lambdas used by the user selected
 * targets bottom sheet, and exposes them through static fields and getters.
 */
package com.dornerio.tbapp.android.home.target_selection;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: UserSelectedTargetsBottomSheet.kt */
public final class ComposableSingletons$UserSelectedTargetsBottomSheetKt {

    public static final ComposableSingletons$UserSelectedTargetsBottomSheetKt INSTANCE = new ComposableSingletons$UserSelectedTargetsBottomSheetKt();

    /**
     * Wraps the apply filter button label under key 1884956815; lambda2 wraps the dropdown Remove
     * item under 2139053786, each key matching the one its content traces with.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1884956815, false, ApplyFilterButtonContent.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2139053786, false, RemoveItemContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
