/*
 * Returns null for any argument and is shared as a single instance. Wrapped by
 * SuggestedTargetKeyLambda, it gives every suggested target a null content type.
 */
package com.dornerio.tbapp.tb_super.superCards;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestedTargetNullKeyLambda extends Lambda implements Function1 {
    public static final SuggestedTargetNullKeyLambda INSTANCE = new SuggestedTargetNullKeyLambda();

    public SuggestedTargetNullKeyLambda() {
        super(1);
    }

    /**
     * The Void return type means null is the only value it can give.
     */
    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
