/*
 * Diffs SubjectGridItem cells for DiffUtil; any pair that is not two SubjectGridItems is neither
 * the same item nor the same content.
 */
package com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.savedItems.SubjectGridItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SavedGridItemsDataDiffUtil extends DiffUtil.ItemCallback<Object> {
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(
        @NotNull Object oldItem,
        @NotNull Object newItem
    ) {
        // Starts false and turns true only when id, count and subtitle all match. A count going
        // from 2 to 3 keeps it false and the cell redraws; the title is not checked here.
        boolean result = false;
        if (oldItem instanceof SubjectGridItem && newItem instanceof SubjectGridItem) {
            SubjectGridItem oldItemData=  ((SubjectGridItem)oldItem);
            SubjectGridItem newItemData=  ((SubjectGridItem)newItem);
            if (Intrinsics.areEqual(oldItemData.getId(), newItemData.getId()) &&
                    Intrinsics.areEqual(oldItemData.getCount(),newItemData.getCount()) &&
                    Intrinsics.areEqual(oldItemData.getSubTitle(),newItemData.getSubTitle())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Identity means equality of the whole cell, and DiffUtil consults the content check only for
     * pairs this method accepts.
     */
    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        boolean result = false;
        if (oldItem instanceof SubjectGridItem && newItem instanceof SubjectGridItem) {
            result =Intrinsics.areEqual(oldItem,newItem);
        }
        return result;
    }

}
