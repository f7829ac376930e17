package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.EducatorsInfo;

import org.jetbrains.annotations.NotNull;

import mz0.r_2;

/**
 * Item callback for educator cards. Pairs that are not both EducatorsInfo return true from both
 * checks.
 */
public final class TbSelectTopEducatorsDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        if(oldItem instanceof EducatorsInfo && newItem instanceof EducatorsInfo){
            // Contents are compared by name only.
            return r_2.e(((EducatorsInfo) oldItem).getName(),((EducatorsInfo) newItem).getName());
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        if(oldItem instanceof EducatorsInfo && newItem instanceof EducatorsInfo){
            // Identity passes the whole objects to r_2.e.
            return r_2.e(oldItem,newItem);
        }
        return true;
    }
}
