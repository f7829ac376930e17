/*
 * Tells DiffUtil when two entries of a rule list match. Only String entries are compared, and both
 * checks use plain string equality, so identity and content always agree.
 */
package com.dornerio.tbapp.allPayments.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * getting difference between to two list/rules
 */
public final class ContestRuleDiffcallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any non-String entry never matches, even two equal ones, so DiffUtil removes and
        // re-inserts it on each update.
        if (oldItem instanceof String && newItem instanceof String) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof String && newItem instanceof String) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        return false;
    }
}
