/*
 * DiffUtil callback for untyped items that rejects null arguments, reporting them as old and new,
 * and then answers false to both checks.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesLeaderBoardDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // A constant false makes DiffUtil treat each submitted list as entirely new rows.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }
}
