/*
 * One-argument Kotlin function used as the error handler in trackSearchEvent: the typed invoke
 * ignores the Throwable, and the untyped bridge casts its argument and returns Unit.
 */
package com.jaltetia.sharedviewmodels;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorConsumer extends Lambda implements Function1 {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() {
        super(1);
    }

    public final void invoke(Throwable it){

    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
