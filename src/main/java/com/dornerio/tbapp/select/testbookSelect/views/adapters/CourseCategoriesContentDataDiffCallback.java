/*
 * Matches Lesson entries in a DiffUtil-driven list by their _id alone. Both checks use the same
 * comparison, so a matched Lesson is never reported as changed.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CourseCategoriesContentDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof Lesson && newItem instanceof Lesson){
            return Intrinsics.areEqual(((Lesson) oldItem).get_id(),((Lesson) newItem).get_id());
        }
        // Any pair that is not two Lessons, including a Lesson beside another type, counts as
        // unchanged.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Lessons match on _id.
        if (oldItem instanceof Lesson && newItem instanceof  Lesson){
            return Intrinsics.areEqual(((Lesson) oldItem).get_id(),((Lesson) newItem).get_id());
        }
        // Such pairs also count as the same item, so entries of mixed types at matching positions
        // are paired.
        return true;

    }
}
