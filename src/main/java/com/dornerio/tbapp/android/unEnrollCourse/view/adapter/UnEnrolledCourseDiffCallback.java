/*
 * Compares unenrolled-course list items for DiffUtil by casting both to UnenrolledClasses and
 * testing them for equality. Both checks use the same equality. An item counts as the same only
 * when everything its equals compares matches, and in that case its contents also count as the
 * same.
 */
package com.dornerio.tbapp.android.unEnrollCourse.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.UnenrolledClasses;

import kotlin.jvm.internal.Intrinsics;

public final class UnEnrolledCourseDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // An item that is not an UnenrolledClasses fails this cast with a ClassCastException.
        UnenrolledClasses unenrolledClasses = (UnenrolledClasses) oldItem;
        return Intrinsics.areEqual(unenrolledClasses, (UnenrolledClasses) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        UnenrolledClasses unenrolledClasses = (UnenrolledClasses) oldItem;
        return Intrinsics.areEqual(unenrolledClasses, (UnenrolledClasses) newItem);
    }
}
