/*
 * Lets DiffUtil match the chips of a section summary list. Two SectionChipItem objects are the
 * same chip when their section numbers are equal, and they need no rebind when the whole objects
 * are equal. Any pair in which either side is another type counts as different in both checks.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.sectionalSummary;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionChipItem;

import kotlin.jvm.internal.Intrinsics;

public final class SectionalSummaryChipAdapterDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        if (oldItem instanceof SectionChipItem && newItem instanceof SectionChipItem) {
            // Uses Kotlin's null-safe equality, so two chips whose section numbers are both null
            // also count as the same chip.
            return Intrinsics.areEqual(((SectionChipItem) oldItem).getSectionNo(), ((SectionChipItem) newItem).getSectionNo());
        }
        // Mixed or non-chip pairs never match, so DiffUtil removes the old row and inserts the new
        // one.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        // Contents are compared on the whole item, so a change to any chip field
        // triggers a rebind.
        if (oldItem instanceof SectionChipItem && newItem instanceof SectionChipItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        return false;
    }
}
