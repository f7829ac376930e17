/*
 * Decides for a paged list of popular test series which rows are the same entry, by equal id, and
 * which need rebinding, when the two objects are not equal. WelnoLorAdapter passes it to its
 * paging base class.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.welnoLor;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoLorDiffCallBack extends DiffUtil.ItemCallback<PopularTestSeries> {

    @Override
    public boolean areItemsTheSame(PopularTestSeries oldItem, PopularTestSeries newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Two null ids count as the same entry, since areEqual treats two nulls as equal.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(PopularTestSeries oldItem, PopularTestSeries newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(newItem, oldItem);
    }

}
