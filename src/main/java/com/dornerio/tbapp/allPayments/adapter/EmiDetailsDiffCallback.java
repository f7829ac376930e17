package com.dornerio.tbapp.allPayments.adapter;

import androidx.recyclerview.widget.DiffUtil;

import mz0.r_2;

public final class EmiDetailsDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Always answering false means DiffUtil never matches old and new items, so every submitted
     * list rebinds all rows.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        return false;
    }
}
