/*
 * One-argument Kotlin function used as the success handler in trackSearchEvent; the typed invoke
 * discards the AnalyticsResponse, and the untyped bridge casts its argument to it and returns
 * Unit.
 */
package com.jaltetia.sharedviewmodels;

import analytics.AnalyticsResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SuccessConsumer extends Lambda implements Function1 {

    public static final SuccessConsumer INSTANCE = new SuccessConsumer();

    public SuccessConsumer() {
        super(1);
    }

    public final void invoke(AnalyticsResponse it) {}

    @Override
    public Object invoke(Object o) {
        invoke((AnalyticsResponse) o);
        return Unit.INSTANCE;
    }
}
