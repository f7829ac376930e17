/*
 * DiffUtil item callback that rejects null items through Kotlin's parameter checks and otherwise
 * reports every pair as different items, so a list diffed with it treats each change as removing
 * and inserting all rows.
 */
package com.dornerio.tbapp.test.solutions.sectionFilter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SectionFilterDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object OneMoreNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(OneMoreNew, "new");
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object OneMoreNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(OneMoreNew, "new");
        return false;
    }
}
