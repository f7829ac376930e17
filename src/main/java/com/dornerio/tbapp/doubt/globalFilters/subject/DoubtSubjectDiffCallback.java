/*
 * Tells RecyclerView's DiffUtil how to compare list entries that are DoubtSubjectItem instances:
 * two entries are the same item when their ids match, and have the same contents when the items
 * are equal by equals. Any pair where either side is some other type counts as different in both
 * checks.
 */
package com.dornerio.tbapp.doubt.globalFilters.subject;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtSubjectDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof DoubtSubjectItem && newItem instanceof DoubtSubjectItem) {
            // Intrinsics.areEqual compares with equals and treats two null ids as the same item.
            return Intrinsics.areEqual(((DoubtSubjectItem) oldItem).getId(), ((DoubtSubjectItem) newItem).getId());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof DoubtSubjectItem && newItem instanceof DoubtSubjectItem) {
            return ((DoubtSubjectItem) oldItem).equals((DoubtSubjectItem)newItem);
        }
        return false;
    }
}
