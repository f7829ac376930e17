/*
 * Supplies a DiffUtil item callback whose two checks reject null arguments and then answer false
 * for every pair. DiffUtil therefore never pairs an old item with a new one, and each update
 * replaces all rows.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.sectionalSummary;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SectionSummarySectionDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }
}
