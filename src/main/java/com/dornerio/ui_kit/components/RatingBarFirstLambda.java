/*
 * Callback that takes an int and ignores it. The generic invoke unboxes through Number, so an
 * argument that is not a number fails with ClassCastException. The first RatingBar in
 * RatingBarLambda receives INSTANCE.
 */
package com.dornerio.ui_kit.components;

import kotlin.Unit;

public final class RatingBarFirstLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final com.dornerio.ui_kit.components.RatingBarFirstLambda INSTANCE;

    public RatingBarFirstLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        invoke(((Number) it).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
    }
    static {
        RatingBarFirstLambda ratingbarfirstlambda = new RatingBarFirstLambda();
        INSTANCE = ratingbarfirstlambda;
    }
}
