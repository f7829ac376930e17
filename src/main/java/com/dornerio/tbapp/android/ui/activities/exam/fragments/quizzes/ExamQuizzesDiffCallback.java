/*
 * Treats any two non-null list items as the same item with the same contents, so DiffUtil never
 * reports an item as changed. A null item makes checkNotNullParameter throw.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.quizzes;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ExamQuizzesDiffCallback extends DiffUtil.ItemCallback<Object>
{
    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }
    
    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }
}
