/*
 * Supplies the DiffUtil item comparison for the onboarding list. Both checks reject null arguments
 * and otherwise return true for every pair, so any two items count as the same item with unchanged
 * contents.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DrariRoOnBoardingDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        return true;
    }
}
