/*
 * Tells DiffUtil how to match and compare items in a search-term list that mixes SearchTerm
 * entries with a NoTermViewType placeholder. Terms are matched by curTime and compared by equals,
 * while two placeholders always count as the same unchanged item.
 */
package com.dornerio.tbapp.search.term;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.search.NoTermViewType;
import com.dornerio.tbapp.model.search.SearchTerm;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTermListDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof SearchTerm) || !(newItem instanceof SearchTerm)) {

            // If either side is not a SearchTerm, the pair matches only when both are
            // NoTermViewType, so a SearchTerm paired with the placeholder is always treated as
            // different.
            return (oldItem instanceof NoTermViewType) && (newItem instanceof NoTermViewType);
        }
        // Identity is the curTime value, so two terms with equal curTime are treated as one item,
        // and areContentsTheSame then decides whether it needs rebinding.
        return ((SearchTerm) oldItem).getCurTime() == ((SearchTerm) newItem).getCurTime();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof SearchTerm) || !(newItem instanceof SearchTerm)) {

            return (oldItem instanceof NoTermViewType) && (newItem instanceof NoTermViewType);
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
