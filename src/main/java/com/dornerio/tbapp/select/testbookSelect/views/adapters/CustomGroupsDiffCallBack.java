/*
 * Matches Classe entries by id and treats a change of course logo as a content change. Any pair
 * involving another type is neither the same item nor the same content.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch.Classe;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CustomGroupsDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof Classe && newItem instanceof Classe){
            return Intrinsics.areEqual(((Classe) oldItem).getCourseLogo(),((Classe) newItem).getCourseLogo());
        }
        // Because both checks return false for such pairs, DiffUtil never pairs a non-Classe entry
        // with anything, so these entries show up as removed and inserted rather than kept.
        return false;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof Classe && newItem instanceof Classe){
            return Intrinsics.areEqual(((Classe) oldItem).getId(),((Classe) newItem).getId());
        }
        return false;
    }
}
