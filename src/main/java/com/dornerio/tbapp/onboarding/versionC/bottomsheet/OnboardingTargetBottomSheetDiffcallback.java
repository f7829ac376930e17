/*
 * DiffUtil item callback that reports every pair of items as different in both identity and
 * contents, whatever objects are passed.
 */
package com.dornerio.tbapp.onboarding.versionC.bottomsheet;

import androidx.recyclerview.widget.DiffUtil;

public final class OnboardingTargetBottomSheetDiffcallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return false;
    }
}
