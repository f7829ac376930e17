/*
 * Exposes only an empty Companion singleton; the marker constructor just delegates to the
 * no-argument one.
 */
package com.dornerio.tbapp.allPayments.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AllPaymentIntentContract {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
