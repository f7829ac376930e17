/*
 * Decides for a RecyclerView DiffUtil which old and new entries are the same item and whether a
 * matched item needs rebinding. DiffUtil asks areItemsTheSame first and asks areContentsTheSame
 * only for pairs that passed. For two ProgramCardContainer items, both answers come from the same
 * categories comparison.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.calveDex.ProgramCardContainer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback for lists that may mix ProgramCardContainer with other types. Both checks compare
 * only the categories of two ProgramCardContainer items through Intrinsics.areEqual.
 */
public final class CareerProgramAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof ProgramCardContainer && newItem instanceof ProgramCardContainer){
            return Intrinsics.areEqual(((ProgramCardContainer) oldItem).getCategories(),((ProgramCardContainer) newItem).getCategories());
        }
        // Any pair where either item is not a ProgramCardContainer reports unchanged contents.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof ProgramCardContainer && newItem instanceof ProgramCardContainer){
            return Intrinsics.areEqual(((ProgramCardContainer) oldItem).getCategories(),((ProgramCardContainer) newItem).getCategories());
        }
        // Other pairs fall back to the old item's equals, so a container beside another type
        // matches only if that equals method accepts it.
        return oldItem.equals(newItem);
    }
}
