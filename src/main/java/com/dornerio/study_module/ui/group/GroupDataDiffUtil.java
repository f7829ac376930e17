/*
 * Lets a list differ match group items by hashCode alone: equal hash codes mean both the same item
 * and unchanged contents, so a changed hash shows up as a removal plus an insertion.
 */
package com.dornerio.study_module.ui.group;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

public final class GroupDataDiffUtil extends DiffUtil.ItemCallback<Object> {

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.hashCode() == newItem.hashCode();
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.hashCode() == newItem.hashCode();
    }

}
