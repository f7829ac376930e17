package com.dornerio.tbapp.base_tb_super.goalsBottomSheet;

import androidx.recyclerview.widget.DiffUtil;

import mz0.r_2;

public final class DefaultDiffCallBackForAdapters extends DiffUtil.ItemCallback<Object> {
    public DefaultDiffCallBackForAdapters() {
        super();
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // areItemsTheSame always returns true and areContentsTheSame always returns false. So
        // every pair counts as the same item with changed contents, and DiffUtil rebinds each
        // position instead of inserting or removing.
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        return false;
    }
}
