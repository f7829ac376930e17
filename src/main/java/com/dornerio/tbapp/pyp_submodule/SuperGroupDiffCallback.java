/*
 * Both methods return true for every pair of non-null items, whatever their type. DiffUtil
 * therefore pairs entries without ever asking for a rebind of a kept row.
 */
package com.dornerio.tbapp.pyp_submodule;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SuperGroupDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Null items throw before the type check is reached.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The selection state is read but does not affect the result.
        if (oldItem instanceof TargetSuperGroupResponse.Data.SuperGroup && newItem instanceof TargetSuperGroupResponse.Data.SuperGroup) {
            ((TargetSuperGroupResponse.Data.SuperGroup)oldItem).isSelected();
            ((TargetSuperGroupResponse.Data.SuperGroup)newItem).isSelected();
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof TargetSuperGroupResponse.Data.SuperGroup && newItem instanceof TargetSuperGroupResponse.Data.SuperGroup) {
            ((TargetSuperGroupResponse.Data.SuperGroup)oldItem).isSelected();
            ((TargetSuperGroupResponse.Data.SuperGroup)newItem).isSelected();
        }
        // As in areContentsTheSame, the isSelected calls leave the result untouched, so any two
        // objects of any type are one item.
        return true;
    }
}
