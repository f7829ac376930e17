package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.calveDex.ProgramCardContainer;

import org.jetbrains.annotations.NotNull;

import mz0.r_2;

/**
 * Item callback for lists that may mix ProgramCardContainer with other types. Both checks compare
 * only the categories of two ProgramCardContainer items through r_2.e.
 */
public final class CareerProgramAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        if(oldItem instanceof ProgramCardContainer && newItem instanceof ProgramCardContainer){
            return r_2.e(((ProgramCardContainer) oldItem).getCategories(),((ProgramCardContainer) newItem).getCategories());
        }
        // Any other pairing, including two items of different types, returns true.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        // Programs are not compared here, so two containers with equal categories count as the
        // same item.
        if(oldItem instanceof ProgramCardContainer && newItem instanceof ProgramCardContainer){
            return r_2.e(((ProgramCardContainer) oldItem).getCategories(),((ProgramCardContainer) newItem).getCategories());
        }
        return oldItem.equals(newItem);
    }
}
