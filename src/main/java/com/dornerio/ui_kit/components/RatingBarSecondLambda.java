/*
 * Empty int callback for the second RatingBar in RatingBarLambda. The generic invoke unboxes the
 * argument through Number and returns Unit, and the typed invoke ignores the value, so rating
 * changes on that bar update nothing.
 */
package com.dornerio.ui_kit.components;

import kotlin.Unit;

public final class RatingBarSecondLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final com.dornerio.ui_kit.components.RatingBarSecondLambda INSTANCE;

    public RatingBarSecondLambda() {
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
        RatingBarSecondLambda ratingbarsecondlambda = new RatingBarSecondLambda();
        INSTANCE = ratingbarsecondlambda;
    }
}
