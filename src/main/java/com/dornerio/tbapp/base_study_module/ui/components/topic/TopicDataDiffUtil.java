/*
 * A DiffUtil item callback that rejects null arguments and then reports every old/new pair as
 * different items with different contents.
 */
package com.dornerio.tbapp.base_study_module.ui.components.topic;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDataDiffUtil extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because no pair ever counts as the same item, DiffUtil treats each list update as
        // removing every old row and inserting every new one.
        return false;
    }

    @Override
    @SuppressLint({"DiffUtilEquals"})
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil only asks this for pairs that areItemsTheSame accepted.
        return false;
    }
}
