/*
 * Close callback handed to the coupon screen. Invoking it dismisses the fragment, but only while
 * the fragment is added and resumed, so a click that arrives after it left the resumed state does
 * nothing.
 */
package com.dornerio.tbapp.allPayments.fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposeDismissAction extends Lambda implements Function0 {

    public final CouponAppliedDialogFragment fragment;

    @Override
    public Object invoke() {
        this.dismissIfResumed();
        return Unit.INSTANCE;
    }

    public final void dismissIfResumed() {
        if (this.fragment.isAdded() && this.fragment.isResumed()) {
            this.fragment.dismiss();
        }

    }

    public ComposeDismissAction(CouponAppliedDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
