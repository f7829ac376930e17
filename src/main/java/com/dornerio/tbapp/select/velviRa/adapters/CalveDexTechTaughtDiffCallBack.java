/*
 * Treats two Details items as the same item with unchanged contents exactly when their getName()
 * values are equal, with two null names counting as equal.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.course.Details;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class CalveDexTechTaughtDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        if (oldItem instanceof Details && newItem instanceof Details) {
            return Objects.equals(((Details) oldItem).getName(), ((Details) newItem).getName());
        }
        // Any pair where either side is not a Details reports true, so DiffUtil neither replaces
        // nor rebinds it.
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        if (oldItem instanceof Details && newItem instanceof Details) {
            return Objects.equals(((Details) oldItem).getName(), ((Details) newItem).getName());
        }
        return true;
    }
}
