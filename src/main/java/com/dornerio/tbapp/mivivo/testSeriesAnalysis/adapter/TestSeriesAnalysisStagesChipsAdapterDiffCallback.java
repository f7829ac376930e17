/*
 * Gives DiffUtil identity and content checks for untyped entries; each check throws on a null
 * argument and otherwise returns false.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesAnalysisStagesChipsAdapterDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // No old entry is ever matched to a new one here, so a list submit replaces every entry
        // rather than moving or updating it.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
