/*
 * Item callback for a RecyclerView list differ that reports every old and new item pair as
 * different items with different contents, so no new row is ever matched to an old one; both items
 * must be non-null.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.selectTab;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {

    @Override
    @SuppressLint({"DiffUtilEquals"})
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
