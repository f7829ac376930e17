/*
 * Lets a RecyclerView list differ match live panel entries across updates: two wrappers are one
 * item when their ids are equal, and that item is redrawn only when the wrappers are not equal as
 * whole objects.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.adapter.liveTest;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTestListDiffCallBack extends DiffUtil.ItemCallback<LivePanelDataWrapper> {

    @Override
    public boolean areItemsTheSame(LivePanelDataWrapper oldItem, LivePanelDataWrapper newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Two null ids count as a match, since areEqual treats two nulls as equal.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(LivePanelDataWrapper oldItem, LivePanelDataWrapper newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }


}
