/*
 * Click callback for the header's back arrow that forwards to the hosting activity's back
 * handling; invoke runs navigateBack and returns Unit.
 */
package com.dornerio.tbapp.norreren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final PostSmartBokPurchaseFragment fragment;

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        fragment.requireActivity().onBackPressed();
    }

    public NavigateBackAction(PostSmartBokPurchaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
