/*
 * Composable body that renders the coupon screen from the fragment's discount value and type, and
 * hands the screen a dismiss action bound to the same fragment. The fragment wraps this body in
 * its theme. The generic invoke unpacks the composer and the change flags and delegates to the
 * typed one.
 */
package com.dornerio.tbapp.allPayments.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.coupon2.CouponAppliedDialogFragmentKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposeBodyLambda extends Lambda implements Function2 {

    public final CouponAppliedDialogFragment fragment;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        // Skips to the end of its group only when the masked change flags equal 2 and the composer
        // allows skipping; in every other case the screen is emitted again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-663280586, changed, -1, "com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CouponAppliedDialogFragment.kt:97)");
            }

            CouponAppliedDialogFragmentKt.CouponAppliedDialogScreen(this.fragment.getDiscountValue(), this.fragment.getDiscountType(), new ComposeDismissAction(this.fragment), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

    }

    public ComposeBodyLambda(CouponAppliedDialogFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
