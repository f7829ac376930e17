/*
 * Supplies the click handler that RenewLambda4 passes to renewPassAndTalneVikUI.
 */
package com.dornerio.tbapp.calnotor.renewPassOffer.composables;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RenewLambda4OnClick extends Lambda implements Function0 {
    public static final RenewLambda4OnClick INSTANCE = new RenewLambda4OnClick();

    public RenewLambda4OnClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Calling it runs onClick, whose body is empty, and then returns Unit.
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
