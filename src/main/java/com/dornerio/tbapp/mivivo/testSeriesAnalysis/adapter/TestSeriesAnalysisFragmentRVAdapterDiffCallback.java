/*
 * Item callback for DiffUtil over untyped items; after rejecting null arguments, both checks
 * return false for any pair.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesAnalysisFragmentRVAdapterDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Since no pair is ever judged the same item, DiffUtil never consults areContentsTheSame
        // and rebinds all rows.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
