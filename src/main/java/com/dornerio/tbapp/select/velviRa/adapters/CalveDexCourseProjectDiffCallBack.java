/*
 * Matches Details items by name, for both identity and contents, so two entries with the same name
 * count as one unchanged row. Objects.equals also treats two null names as equal.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.course.Details;

import java.util.Objects;

public final class CalveDexCourseProjectDiffCallBack extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof Details && newItem instanceof Details) {
            return Objects.equals(((Details) oldItem).getName(), ((Details) newItem).getName());
        }
        // Pairs that are not both Details return true.
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof Details && newItem instanceof Details) {
            return Objects.equals(((Details) oldItem).getName(), ((Details) newItem).getName());
        }
        return true;
    }
}
