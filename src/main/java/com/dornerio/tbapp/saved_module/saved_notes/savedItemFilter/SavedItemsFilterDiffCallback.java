/*
 * Compares SavedQuestionChapters filter entries for DiffUtil, so only rows whose selection or id
 * changed are rebound.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.norraRio.SavedQuestionChapters;

import kotlin.jvm.internal.Intrinsics;

public final class SavedItemsFilterDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Only a pair of SavedQuestionChapters is tested, by equals; any other pairing keeps the
     * starting value true.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        boolean result = true;
        if (oldItem instanceof SavedQuestionChapters && newItem instanceof SavedQuestionChapters) {
            result = Intrinsics.areEqual(oldItem, newItem);
        }
        return result;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        boolean result = true;
        if (oldItem instanceof SavedQuestionChapters && newItem instanceof SavedQuestionChapters) {
            SavedQuestionChapters oldItemData = (SavedQuestionChapters) oldItem;
            SavedQuestionChapters newItemData = (SavedQuestionChapters) newItem;
            // A difference in the selected flag, tested with != on the getter results, or in the
            // id marks the content changed. A chapter whose selection is toggled on returns false,
            // and its row redraws.
            if (oldItemData.getSelected() != newItemData.getSelected() ||
                    !Intrinsics.areEqual(oldItemData.getId(), newItemData.getId())) {
                result = false;
            }
        }
        return result;
    }
}
