/*
 * Tells DiffUtil that no old item ever matches a new one. A list diff that uses it therefore
 * treats every entry as removed and inserted again, never as moved or changed.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ScholarshipTestDetailDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because this is false for every pair, DiffUtil never reaches areContentsTheSame.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
