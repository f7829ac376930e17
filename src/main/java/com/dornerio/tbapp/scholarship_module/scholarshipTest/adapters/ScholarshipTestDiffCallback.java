/*
 * An item callback that reports every old and new pair as different items. Any list refresh that
 * uses it replaces all rows instead of updating the ones that changed.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ScholarshipTestDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // False for every pair, so DiffUtil never matches items and never calls
        // areContentsTheSame.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
