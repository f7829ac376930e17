/*
 * Holds two composable lambdas for the reviews screen as static singletons, each created once
 * through composableLambdaInstance with a fixed key. The item lambda draws GoalReviewsPagingUI
 * inside a lazy list item, and the list lambda draws a review section filled with fixed sample
 * reviews.
 */
package com.dornerio.tbapp.tb_super.reviews.presentation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: RalroDexUI.kt */
public final class ComposableSingletons$RalroDexUIKt {
    public static final ComposableSingletons$RalroDexUIKt INSTANCE = new ComposableSingletons$RalroDexUIKt();

    /**
     * Wraps ReviewItemLambda so a lazy list can take it as a LazyItemScope item body; the casts
     * only adapt the generic type.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> reviewItemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1059799101, false, ReviewItemLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> reviewListLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(939499527, false, ReviewListLambda.INSTANCE);

    /**
     * Only the item lambda has a getter; the list lambda is read through its public static field.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getReviewItemLambda() {
        return reviewItemLambda;
    }
}
