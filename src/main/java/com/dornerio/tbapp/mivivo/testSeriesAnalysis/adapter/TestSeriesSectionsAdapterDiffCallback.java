/*
 * Item callback for DiffUtil in which both checks only verify that neither argument is null and
 * then return false.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesSectionsAdapterDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because identity never matches, DiffUtil cannot detect moves or in-place changes and
        // reports removals and insertions instead.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
