/*
 * Matches nav drawer section rows for DiffUtil. Every pair of section items counts as the same
 * row, so position decides the pairing and equals decides whether to rebind. Anything that is not
 * a section item, on either side, matches nothing.
 */
package com.dornerio.tbapp.test.solutions.drawer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class TestSolutionNavDrawerDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (oldItem instanceof TestSolutionNavDrawerSectionItem && newItem instanceof TestSolutionNavDrawerSectionItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object old, @NonNull Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        return (old instanceof TestSolutionNavDrawerSectionItem && aNew instanceof TestSolutionNavDrawerSectionItem) ?
                Intrinsics.areEqual(old, aNew) :
                false;
    }
}
