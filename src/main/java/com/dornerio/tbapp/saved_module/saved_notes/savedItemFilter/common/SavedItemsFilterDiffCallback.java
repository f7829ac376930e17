/*
 * Decides for DiffUtil whether two SavedQuestionChapters entries are the same item, by equals, and
 * whether their content is the same, by selected flag and id.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.norraRio.SavedQuestionChapters;

import kotlin.jvm.internal.Intrinsics;

public final class SavedItemsFilterDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Starts true, so a pair that is not two SavedQuestionChapters is reported as the same
        // item.
        boolean result = true;
        if (oldItem instanceof SavedQuestionChapters && newItem instanceof SavedQuestionChapters) {
            result = Intrinsics.areEqual(oldItem, newItem);
        }
        return result;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Starts true and is cleared only when both objects are chapters and their selection or id
        // differs. For example, the same id with selection going from false to true gives false.
        boolean result = true;
        if (oldItem instanceof SavedQuestionChapters && newItem instanceof SavedQuestionChapters) {
            SavedQuestionChapters oldItemData = (SavedQuestionChapters) oldItem;
            SavedQuestionChapters newItemData = (SavedQuestionChapters) newItem;
            if (oldItemData.getSelected() != newItemData.getSelected() ||
                    !Intrinsics.areEqual(oldItemData.getId(), newItemData.getId())) {
                result = false;
            }
        }
        return result;
    }
}
