/*
 * Compares target entries for a list differ. Item identity uses full TargetResponseData equality,
 * while content sameness compares only the ids.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.targetsEnrollment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.unenrolledTargets.TargetResponseData;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollTestTargetsBottomSheetFragmentDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Both sides must be TargetResponseData; otherwise the entries are treated as different
        // items.
        return oldItem instanceof TargetResponseData && newItem instanceof TargetResponseData
                && Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Reached only for pairs already found equal, so matching ids are enough to skip a rebind;
        // two null ids also compare equal here.
        return oldItem instanceof TargetResponseData && newItem instanceof TargetResponseData
                && Intrinsics.areEqual(((TargetResponseData) oldItem).getId(), ((TargetResponseData) newItem).getId());
    }
}
