/*
 * Tells DiffUtil how to compare entries of an attempt-chip list; only AttemptChipItem entries ever
 * match, and a different type on either side compares as a different item.
 */
package com.dornerio.tbapp.mivivo;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.analysis2.AttemptChipItem;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptsChipsAdapterDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (oldItem instanceof AttemptChipItem) && (newItem instanceof AttemptChipItem) && ((AttemptChipItem) oldItem).getAttemptNo() == ((AttemptChipItem) newItem).getAttemptNo() && ((AttemptChipItem) oldItem).isSelected() == ((AttemptChipItem) newItem).isSelected();
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any two chips count as the same item whatever their attempt numbers. For example, old
        // chip 2 selected and new chip 2 unselected pass here, fail the content check, and are
        // rebound in place.
        return (oldItem instanceof AttemptChipItem) && (newItem instanceof AttemptChipItem);
    }
}
