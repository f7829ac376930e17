/*
 * Provides one shared zero-argument callback that does nothing and returns Unit, for places that
 * require a handler but need no action.
 */
package com.dornerio.tbapp.tb_super.reviews.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewsNoOpLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final ReviewsNoOpLambda INSTANCE = new ReviewsNoOpLambda();

    public ReviewsNoOpLambda() {
        super(0);
    }

    public final void invokeNoOp() {
    }

    /**
     * Returns Unit.INSTANCE after the empty call, so callers expecting a Kotlin Function0 result
     * get a value.
     */
    @Override
    public Unit invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }
}
