/*
 * Matches EducatorsInfo entries by their own equality and rebinds a matched entry only when
 * getName() differs. Pairs of any other types count as the same, unchanged item.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.EducatorsInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TbSelectTopEducatorsDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof EducatorsInfo && newItem instanceof EducatorsInfo){
            // Names are compared with Intrinsics.areEqual, so two null names count as equal.
            return Intrinsics.areEqual(((EducatorsInfo) oldItem).getName(),((EducatorsInfo) newItem).getName());
        }
        // Mixed or non-educator pairs never trigger a rebind.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof EducatorsInfo && newItem instanceof EducatorsInfo){
            // Identity passes the whole objects to Intrinsics.areEqual.
            return Intrinsics.areEqual(oldItem,newItem);
        }
        // A non-educator pair, or an educator beside another type, is treated as one item kept in
        // place.
        return true;
    }
}
