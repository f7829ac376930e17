/*
 * Tells DiffUtil how to compare list items of any type, and only Subsection pairs can match. A
 * matching id means the same item, and equals decides whether its contents changed. Any pair that
 * includes a non-Subsection compares as different on both checks.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections.sections.viewholders.subsectionsViewHolder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testSeriesSections.models.Subsection;

import kotlin.jvm.internal.Intrinsics;

public final class SubSectionDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Intrinsics.areEqual accepts nulls, so two null ids count as the same item.
        return oldItem instanceof Subsection && newItem instanceof Subsection
                && Intrinsics.areEqual(((Subsection) oldItem).getId(), ((Subsection) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem instanceof Subsection && newItem instanceof Subsection
                && Intrinsics.areEqual(oldItem,newItem);
    }
}
