/*
 * Tells DiffUtil which rows of the branch selection list match between two versions of the list,
 * and whether a matched row needs rebinding. Rows are matched by id and are redrawn when their
 * selected flag changes. An item that is not a TestSeriesBranchItem never matches anything.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments.branchSelection;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesBranchItem;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesBranchSelectionRVAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem instanceof TestSeriesBranchItem &&
                newItem instanceof TestSeriesBranchItem &&
                Intrinsics.areEqual(((TestSeriesBranchItem) oldItem).getId(), ((TestSeriesBranchItem) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only the id and isSelected are compared, so toggling a branch rebinds just that row in
        // place, while changes to any other field go unnoticed.
        return oldItem instanceof TestSeriesBranchItem &&
                newItem instanceof TestSeriesBranchItem &&
                Intrinsics.areEqual(((TestSeriesBranchItem) oldItem).getId(), ((TestSeriesBranchItem) newItem).getId()) &&
                ((TestSeriesBranchItem) oldItem).isSelected() == ((TestSeriesBranchItem) newItem).isSelected();
    }
}
