/*
 * Carries a required string key and exposes one fixed event name, both as a static constant and
 * through the Companion getter, which reads that same constant.
 */
package com.dornerio.tbapp.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentEvent {
    public static final String paymentCompleteEventName = "payment_complete_via_server";

    public String key;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getCompleteEventName() {
            return PaymentEvent.getPaymentCompleteEventName();
        }
    }

    public PaymentEvent(String key) {
        // Passing null throws before the field is set, so a constructed event always starts with a
        // non-null key.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public static final String getPaymentCompleteEventName() {
        return paymentCompleteEventName;
    }

    public final String getKey() {
        return this.key;
    }
}
