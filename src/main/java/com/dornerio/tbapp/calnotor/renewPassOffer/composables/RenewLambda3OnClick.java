/*
 * Supplies the click handler that RenewLambda3 passes to renewPassAndTalneVikUI.
 */
package com.dornerio.tbapp.calnotor.renewPassOffer.composables;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RenewLambda3OnClick extends Lambda implements Function0 {
    public static final RenewLambda3OnClick INSTANCE = new RenewLambda3OnClick();

    public RenewLambda3OnClick() {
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
