package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.reattempt;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.practice.models.FilterData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter rows are identified by title and compared by equality; any non-FilterData pair is treated as
 * different.
 */
public final class ReattemptPracticeDiffUtil extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        if (oldItem instanceof FilterData && newItem instanceof FilterData) {
            // Contents compare the whole FilterData, so a change to any field besides the title
            // still rebinds the row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        if (oldItem instanceof FilterData && newItem instanceof FilterData) {
            return Intrinsics.areEqual(((FilterData) oldItem).getTitle(), ((FilterData) newItem).getTitle());
        }

        return false;
    }

}
