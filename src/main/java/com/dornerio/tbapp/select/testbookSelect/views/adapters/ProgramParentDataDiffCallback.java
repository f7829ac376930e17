/*
 * Pairs Lesson and Program entries in a mixed list for DiffUtil by their _id. Content checks run
 * only on pairs already matched, and for both types they compare _id again. As a result, a matched
 * Lesson or Program is always reported as unchanged.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.coursesCategory.Program;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramParentDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // isSkillCourse is not part of the content check; it affects identity only.
        if(oldItem instanceof Lesson && newItem instanceof Lesson)
            return Intrinsics.areEqual(((Lesson) oldItem).get_id(), ((Lesson) newItem).get_id());

        else if(oldItem instanceof  Program && newItem instanceof  Program)
            return Intrinsics.areEqual(((Program) oldItem).get_id(), ((Program) newItem).get_id());

        // Any other pairing, including a Lesson against a Program, reports unchanged contents.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Lessons match on _id alone. A Program matches only when both its _id and its
        // isSkillCourse value are equal.
        if (oldItem instanceof  Lesson && newItem instanceof  Lesson)
            return Intrinsics.areEqual(((Lesson) oldItem).get_id(), ((Lesson) newItem).get_id());

        else if(oldItem instanceof Program && newItem instanceof Program)
            return Intrinsics.areEqual(((Program) oldItem).get_id(), ((Program) newItem).get_id()) &&
                    ((Program) oldItem).isSkillCourse() == ((Program) newItem).isSkillCourse();

        // So a Lesson and a Program at matching positions count as the same item, and the content
        // check then also returns true for them.
        return true;
    }
}
