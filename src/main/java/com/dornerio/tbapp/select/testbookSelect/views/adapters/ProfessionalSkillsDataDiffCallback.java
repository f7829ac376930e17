/*
 * Reports every old and new skills entry to DiffUtil as the same item with unchanged contents,
 * whatever their type or values.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ProfessionalSkillsDataDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // A matched entry is therefore never rebound for a content change, even when its fields
        // differ.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull  Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }
}
