/*
 * Creates, once when the class is loaded, the two composable lambdas used by the enrolled targets
 * bottom sheet, and exposes them through static fields and getters.
 */
package com.dornerio.tbapp.android.home.target_selection;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: EnrolledTargetsToSelectedTargetsBottomSheet.kt */
public final class ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt {

    public static final ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt INSTANCE = new ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt();

    /**
     * Wraps the sticky header content under key -2093798754, the same key that content passes to
     * its trace event; lambda2 does the same for the update button label with key -1064330963.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2093798754, false, EnrolledTargetsHeaderContent.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1064330963, false, EnrolledTargetsUpdateButtonContent.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
