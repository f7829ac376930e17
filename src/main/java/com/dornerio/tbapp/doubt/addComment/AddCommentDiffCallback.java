/*
 * Item comparer for list diffing that reports every pair of items as different, both in identity
 * and in content.
 */
package com.dornerio.tbapp.doubt.addComment;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

public final class AddCommentDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        // With false here, DiffUtil never matches an old item to a new one, so each update becomes
        // removals plus insertions.
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        return false;
    }
}
