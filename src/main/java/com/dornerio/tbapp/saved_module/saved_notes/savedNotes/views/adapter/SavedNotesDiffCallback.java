/*
 * Diffs StudentNote entries for DiffUtil. Two notes are the same item when their entity ids match,
 * and they have the same content when the whole objects are equal. Any pair that is not two
 * StudentNotes yields false from both methods.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedNotes.views.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.vault.savedNotes.StudentNote;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SavedNotesDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Matching on entity id lets a note edited in place keep its row and be rebound, rather than
     * removed and reinserted.
     */
    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem,
                                   @NotNull Object newItem) {
        boolean result = false;
        if (oldItem instanceof StudentNote && newItem instanceof StudentNote) {
            StudentNote oldItemData = (StudentNote) oldItem;
            StudentNote newItemData = (StudentNote) newItem;
            result = Intrinsics.areEqual(oldItemData.getEntityId(), newItemData.getEntityId());
        }
        return result;
    }

    /**
     * Relies on StudentNote's equals, so a change in any field it compares makes that row rebind.
     */
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem,
                                      @NotNull Object newItem) {
        boolean result = false;
        if (oldItem instanceof StudentNote && newItem instanceof StudentNote) {
            StudentNote oldItemData = (StudentNote) oldItem;
            StudentNote newItemData = (StudentNote) newItem;
            result = Intrinsics.areEqual(oldItemData, newItemData);
        }
        return result;
    }

}
