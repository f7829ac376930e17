/*
 * Tells RecyclerView's DiffUtil how two list entries compare. Two entries are the same item when
 * both are DoubtCategory objects with equal category names, and unchanged when
 * DoubtCategory.equals says so. Any pair that includes an object of another type fails both
 * checks, so such entries are always treated as different.
 */
package com.dornerio.tbapp.doubt.addDoubtCategory;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.doubt.addDoubtCategory.model.DoubtCategory;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtCategoryDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean z;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof DoubtCategory) && (newItem instanceof DoubtCategory)) {
            // Intrinsics.areEqual handles null, so two categories whose names are both null still
            // count as the same item.
            if (Intrinsics.areEqual(((DoubtCategory) oldItem).getCategoryName(), ((DoubtCategory) newItem).getCategoryName())) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean z;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof DoubtCategory) && (newItem instanceof DoubtCategory)) {
            // When the names match but this returns false, DiffUtil keeps the row and rebinds it
            // instead of animating a removal and an insertion.
            if (((DoubtCategory) oldItem).equals(newItem)) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }
}
