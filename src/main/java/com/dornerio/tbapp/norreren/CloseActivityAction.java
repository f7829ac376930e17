/*
 * Zero-argument callback given to the purchase screen that finishes the activity hosting the given
 * fragment; invoke delegates to finishActivity and returns Unit.
 */
package com.dornerio.tbapp.norreren;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseActivityAction extends Lambda implements Function0 {
    public final PostSmartBokPurchaseFragment fragment;

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        // getActivity returns null once the fragment is detached, so the finish call is skipped
        // instead of throwing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseActivityAction(PostSmartBokPurchaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
