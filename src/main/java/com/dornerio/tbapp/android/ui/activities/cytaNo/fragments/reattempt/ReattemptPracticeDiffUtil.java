package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.reattempt;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.practice.models.FilterData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter rows are identified and compared only by title; any non-FilterData pair is treated as
 * different.
 */
public final class ReattemptPracticeDiffUtil extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        if (oldItem instanceof FilterData && newItem instanceof FilterData) {
            // Since contents and identity use the same key, a FilterData whose other fields change
            // but title stays the same is never rebound.
            return Intrinsics.areEqual(((FilterData) oldItem).getTitle(), ((FilterData) newItem).getTitle());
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
