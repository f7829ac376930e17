/*
 * Makes a list differ treat every old and new bar graph item as a different entry. Any list
 * submission therefore removes all old rows and inserts the new ones, instead of rebinding them in
 * place.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.compareGraph;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TestAnalysisBarGraphDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // DiffUtil asks about contents only after a true identity answer, which this callback
        // never gives.
        return false;
    }
}
