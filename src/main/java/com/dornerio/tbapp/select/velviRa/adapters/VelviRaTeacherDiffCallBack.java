/*
 * Matches Instructor items by id and compares their contents with Instructor's own equals. Any
 * pair that is not two Instructors is reported as different.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.course.Instructor;

import java.util.Objects;

public final class VelviRaTeacherDiffCallBack extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof Instructor && newItem instanceof Instructor) {
            return Objects.equals(((Instructor) oldItem).getId(), ((Instructor) newItem).getId());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof Instructor && newItem instanceof Instructor) {
            // The same id with unequal objects makes DiffUtil rebind the existing row rather than
            // replace it.
            return Objects.equals(oldItem, newItem);
        }
        return false;
    }
}
