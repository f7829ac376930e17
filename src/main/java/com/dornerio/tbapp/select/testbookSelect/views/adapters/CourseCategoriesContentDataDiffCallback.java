package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

import org.jetbrains.annotations.NotNull;

import mz0.r_2;

/**
 * Item callback for lists of Lesson and other objects.
 */
public final class CourseCategoriesContentDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        // Lessons are compared by _id only.
        if (oldItem instanceof Lesson && newItem instanceof Lesson){
            return r_2.e(((Lesson) oldItem).get_id(),((Lesson) newItem).get_id());
        }
        // Pairs that are not both Lesson return true.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        // Lessons match on _id.
        if (oldItem instanceof Lesson && newItem instanceof  Lesson){
            return r_2.e(((Lesson) oldItem).get_id(),((Lesson) newItem).get_id());
        }
        return true;

    }
}
