/*
 * Compares the entries of a mixed list for DiffUtil. DoubtItemViewType rows count as the same item
 * only when their id, answer id and comment id all agree, and HeadingItemViewType rows match on
 * their title. Doubt rows compare their contents with equals, while headings repeat the title
 * check, so a matched heading is never reported as changed. Pairs of different types never match.
 */
package com.dornerio.tbapp.doubt.misc;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.DoubtItemViewType;
import com.dornerio.tbapp.models.viewType.HeadingItemViewType;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtsDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof DoubtItemViewType && newItem instanceof DoubtItemViewType) {
            // Example: two rows with the same id but different answer ids count as different
            // items, so DiffUtil removes one and inserts the other instead of rebinding a single
            // row.
            return Intrinsics.areEqual(((DoubtItemViewType) oldItem).getId(), ((DoubtItemViewType) newItem).getId()) && Intrinsics.areEqual(((DoubtItemViewType) oldItem).getAnswerId(), ((DoubtItemViewType) newItem).getAnswerId()) && Intrinsics.areEqual(((DoubtItemViewType) oldItem).getCommentId(), ((DoubtItemViewType) newItem).getCommentId());
        } else if (oldItem instanceof HeadingItemViewType && newItem instanceof HeadingItemViewType) {
            return ((HeadingItemViewType) oldItem).getTitle() == ((HeadingItemViewType) newItem).getTitle();
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof DoubtItemViewType && newItem instanceof DoubtItemViewType) {
            // DiffUtil only asks this for pairs that areItemsTheSame accepted, so here the ids
            // already agree and equals decides whether the row is rebound.
            return ((DoubtItemViewType) oldItem).equals((DoubtItemViewType) newItem);
        } else if (oldItem instanceof HeadingItemViewType && newItem instanceof HeadingItemViewType) {
            return ((HeadingItemViewType) oldItem).getTitle() == ((HeadingItemViewType) newItem).getTitle();
        } else {
            return false;
        }
    }
}
