/*
 * Diff callback for RecyclerView adapters that treats any two items as the same item whose
 * contents differ.
 */
package com.dornerio.tbapp.base_tb_super.goalsBottomSheet;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultDiffCallBackForAdapters extends DiffUtil.ItemCallback<Object> {
    public DefaultDiffCallBackForAdapters() {
        super();
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Every old item matches any new item, so DiffUtil never finds an item moved.
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returning false makes every matched item report a change, so each such row is rebound.
        return false;
    }
}
