package com.dornerio.tbapp.android.unEnrollCourse.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.UnenrolledClasses;

import mz0.r_2;

/**
 * Items are cast to UnenrolledClasses; any other type in the list throws ClassCastException.
 */
public final class UnEnrolledCourseDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        UnenrolledClasses unenrolledClasses = (UnenrolledClasses) oldItem;
        return r_2.e(unenrolledClasses, (UnenrolledClasses) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        UnenrolledClasses unenrolledClasses = (UnenrolledClasses) oldItem;
        return r_2.e(unenrolledClasses, (UnenrolledClasses) newItem);
    }
}
