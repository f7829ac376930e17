package com.dornerio.tbapp.base.utils.testContent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import zoomtest.AttemptDateViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback for lists mixing AttemptDateViewHolder entries with other objects. Anything
 * that is not an AttemptDateViewHolder on both sides never matches.
 */
public final class ZoomTestContentDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem,@NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity here is full equality, so any change in an entry makes DiffUtil treat it as a
        // removal plus an insertion, not an update.
        return oldItem instanceof AttemptDateViewHolder && newItem instanceof AttemptDateViewHolder && Intrinsics.areEqual(oldItem, newItem) ;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem,@NonNull   Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents are compared by id alone, so two entries with the same id count as unchanged
        // even if other fields differ.
        return oldItem instanceof AttemptDateViewHolder && newItem instanceof AttemptDateViewHolder && Intrinsics.areEqual(((AttemptDateViewHolder) oldItem).getId(), ((AttemptDateViewHolder) newItem).getId()) ;
    }
}
