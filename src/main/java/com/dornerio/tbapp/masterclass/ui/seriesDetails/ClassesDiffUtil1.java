package com.dornerio.tbapp.masterclass.ui.seriesDetails;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

import kotlin.jvm.internal.Intrinsics;

public final class ClassesDiffUtil1 extends DiffUtil.ItemCallback<Object> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    @SuppressLint({"DiffUtilEquals"})
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same = true;
        // Super groups compare by equals. Lessons differ when they are unequal or their
        // reminder flags differ. Any other pairing compares by hash code.
        if (oldItem instanceof MCSuperGroup && (newItem instanceof MCSuperGroup)) {
            same = Intrinsics.areEqual(oldItem, newItem);
        } else if (!(oldItem instanceof Lesson) || !(newItem instanceof Lesson) ? oldItem.hashCode() != newItem.hashCode() : !Intrinsics.areEqual(oldItem, newItem) || ((Lesson) oldItem).getReminderFlag() != ((Lesson) newItem).getReminderFlag()) {
            same = false;
        }
        return same;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof MCSuperGroup && (newItem instanceof MCSuperGroup)) {
            return Intrinsics.areEqual(((MCSuperGroup) oldItem).getId(), ((MCSuperGroup) newItem).getId());
        }
        // Super groups match by id. Two lessons count as the same item when their ids match.
        // Other pairs match by hash code.
        if ((!(oldItem instanceof Lesson) || !(newItem instanceof Lesson)) ? oldItem.hashCode() != newItem.hashCode() : !Intrinsics.areEqual(((Lesson) oldItem).get_id(), ((Lesson) newItem).get_id())) {
            return false;
        }
        return true;
    }
}
