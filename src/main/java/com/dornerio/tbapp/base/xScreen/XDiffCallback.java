/*
 * A DiffUtil item callback that never matches any pair of items.
 */
package com.dornerio.tbapp.base.xScreen;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class XDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object old,@NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Because no pair is ever the same item, DiffUtil treats every old row as removed and
        // every new row as inserted, so areContentsTheSame is never reached.
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object old,@NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }
}
