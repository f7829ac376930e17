/*
 * Provides one shared two-string callback, passed to the screen by the preview, that takes a pair
 * of strings and discards them.
 */
package com.dornerio.tbapp.valbeMexEMI.infoCollection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

// Checks both values for null and otherwise ignores them.
public final class NoOpStringPairLambda extends Lambda implements Function2 {
    public static final NoOpStringPairLambda INSTANCE = new NoOpStringPairLambda();

    public NoOpStringPairLambda() {
        super(2);
    }

    public final void accept(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts make non-String arguments fail with ClassCastException before accept runs. A
        // null passes the cast, but checkNotNullParameter in accept then throws.
        accept((String) o, (String) o1);
        return Unit.INSTANCE;
    }
}
