/*
 * Tells a list differ how to compare mixed rows of lessons, lesson data entries, app bar bindings
 * and loading rows, matching rows only by their kind. Two rows of the same listed kind always
 * count as the same item yet never have the same contents, so the differ keeps their positions and
 * rebinds them on every update. Rows of different kinds count as different items.
 */
package com.dornerio.tbapp.masterclass.ui.seriesDetails;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel;

import kotlin.jvm.internal.Intrinsics;

import databinding.AppBarBinding;
import masterclassitems.LoadingModel;

public final class MasterclassDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // For example, two Lesson rows give false, while a Lesson and a LoadingModel give true.
        return (((oldItem instanceof Lesson) && (newItem instanceof Lesson)) || ((oldItem instanceof LessonsModel.Data) && (newItem instanceof LessonsModel.Data)) || ((oldItem instanceof AppBarBinding) && (newItem instanceof AppBarBinding)) || ((oldItem instanceof LoadingModel) && (newItem instanceof LoadingModel))) ? false : true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only pairs of the same listed type are treated as the same item.
        if ((!(oldItem instanceof Lesson) || !(newItem instanceof Lesson)) && (!(oldItem instanceof LessonsModel.Data) || !(newItem instanceof LessonsModel.Data)) && (!(oldItem instanceof AppBarBinding) || !(newItem instanceof AppBarBinding))) {
            // Reached when none of the first three same-kind pairs matched, so loading rows are
            // the last kind checked.
            return (oldItem instanceof LoadingModel) && (newItem instanceof LoadingModel);
        }
        return true;
    }
}
