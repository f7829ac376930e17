/*
 * Acts as a DiffUtil callback in which sameness is never found. Both methods fail fast on null
 * items via Kotlin's checks, then return false, so each submitted list is treated as entirely new
 * items.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.sectionalSummary;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SectionalSummaryAdapterDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }
}
