/*
 * Supplies DiffUtil comparisons for a grid of StateSupergroup.SuperGroup items. An item of any
 * other type is never matched.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.explore_test_series;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.onboarding.StateSupergroup;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesStateExamsGridAdapterDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // A null argument fails here, before any type test runs.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem instanceof StateSupergroup.SuperGroup &&
                newItem instanceof StateSupergroup.SuperGroup;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Here the id serves as the content check: two SuperGroups with equal ids are left as they
        // are, while differing ids make DiffUtil rebind the cell in place.
        return oldItem instanceof StateSupergroup.SuperGroup &&
                newItem instanceof StateSupergroup.SuperGroup&&
                Intrinsics.areEqual(((StateSupergroup.SuperGroup) oldItem).getId(), ((StateSupergroup.SuperGroup) newItem).getId());
    }



}
