/*
 * DiffUtil callback for Subsection rows: two rows are the same item when they are fully equal, and
 * their contents match when their getSSSNo values are equal. A row that is not a Subsection
 * matches nothing.
 */
package com.dornerio.tbapp.test.testInstructions.zenleLorSections;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.instructions.Subsection;

import kotlin.jvm.internal.Intrinsics;

public final class ZenleLorTestSectionDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof Subsection) || !(newItem instanceof Subsection)) {
            return false;
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Runs after areItemsTheSame has matched a pair by full equality, and compares only the
        // getSSSNo values.
        return oldItem instanceof Subsection && newItem instanceof Subsection
                && Intrinsics.areEqual(((Subsection) oldItem).getSSSNo(), ((Subsection) newItem).getSSSNo());
    }
}
