package com.dornerio.tbapp.base_tb_super.alnolia;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import mz0.r_2;

/**
 * Each expandBottomSheet run registers another instance, so dismiss may be requested more than
 * once.
 */
public final class PlansOfferKnowMoreDialogFragment$BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PlansOfferKnowMoreDialogFragment fragment;

    public PlansOfferKnowMoreDialogFragment$BottomSheetDismissCallback(PlansOfferKnowMoreDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, final float slideOffset) {
        r_2.j(bottomSheet, "bottomSheet");
    }
    @Override public void onStateChanged(View bottomSheet, int newState) {
        r_2.j(bottomSheet, "bottomSheet");
        // State 4 is STATE_COLLAPSED. Reaching it closes the dialog, so the sheet is never left
        // half-shown.
        if (newState == 4) {
            this.fragment.dismiss();
        }

    }
}
