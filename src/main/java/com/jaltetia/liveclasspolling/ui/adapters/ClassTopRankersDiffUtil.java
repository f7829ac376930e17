/*
 * Compares Ranker rows for a RecyclerView list diff by rejecting every pair. Both callbacks return
 * false, so no old row ever matches a new one, and each update replaces every row instead of
 * moving or keeping any.
 */
package com.jaltetia.liveclasspolling.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker;

import kotlin.jvm.internal.Intrinsics;

public final class ClassTopRankersDiffUtil extends DiffUtil.ItemCallback<Ranker> {

    @Override
    public boolean areItemsTheSame(Ranker oldItem, Ranker newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(Ranker oldItem, Ranker newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
