/*
 * Publishes the rating-bar column as a column-scoped composable. Static initialization sets
 * INSTANCE and stores RatingBarLambda.INSTANCE, wrapped untracked under key -1978228593, in
 * ratingBarLambda. The key equals the one that body passes to its trace call.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.ColumnScope;

/* compiled from: RatingBar.kt */
public final class ComposableSingletons$RatingBarKt {
    public static final ComposableSingletons$RatingBarKt INSTANCE;
    public static kotlin.jvm.functions.Function3<ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> ratingBarLambda;

    public ComposableSingletons$RatingBarKt() {
    }
    static {
        ComposableSingletons$RatingBarKt composableSingletons$ratingbarkt = new ComposableSingletons$RatingBarKt();
        INSTANCE = composableSingletons$ratingbarkt;
        ratingBarLambda = ((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1978228593, false, RatingBarLambda.INSTANCE));
    }
}
