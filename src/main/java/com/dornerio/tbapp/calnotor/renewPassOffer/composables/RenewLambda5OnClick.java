/*
 * Supplies the click handler that RenewLambda5 passes to renewPassAndTalneVikUI.
 */
package com.dornerio.tbapp.calnotor.renewPassOffer.composables;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RenewLambda5OnClick extends Lambda implements Function0 {
    public static final RenewLambda5OnClick INSTANCE = new RenewLambda5OnClick();

    public RenewLambda5OnClick() {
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
