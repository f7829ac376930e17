/*
 * Dismisses the owning dialog fragment when its bottom sheet reaches the collapsed state, as a
 * callback that expandBottomSheet registers on the sheet's behavior.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PlansOfferKnowMoreDialogFragment$BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PlansOfferKnowMoreDialogFragment fragment;

    public PlansOfferKnowMoreDialogFragment$BottomSheetDismissCallback(PlansOfferKnowMoreDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, final float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
    @Override public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, and every other state, including expanded and
        // dragging, is ignored.
        if (newState == 4) {
            this.fragment.dismiss();
        }

    }
}
