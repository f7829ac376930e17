/*
 * Wraps the fragment's dismiss as a no-argument Kotlin function, so the Compose screen can close
 * the dialog from its own UI.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlansOfferKnowMoreDialogFragment$ComposeContent$DialogContent$DismissAction extends Lambda implements Function0 {
    public final PlansOfferKnowMoreDialogFragment fragment;

    public PlansOfferKnowMoreDialogFragment$ComposeContent$DialogContent$DismissAction(PlansOfferKnowMoreDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns Unit because the Function0 contract needs a value, even though the action has
        // none to give.
        this.dismissFragment();
        return Unit.INSTANCE;
    }

    public final void dismissFragment() {
        this.fragment.dismiss();
    }
}
