/*
 * Provides a shared zero-argument callback that does nothing and returns Unit, for places where a
 * screen needs a callback with no effect.
 */
package com.dornerio.tbapp.android.referral.findYourUpiId;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: HowToFindYourUpiId.kt */
public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda Instance = new NoOpLambda();

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public NoOpLambda() {
        super(0);
    }

    public final void doInvoke() {
    }
}
