/*
 * Offers a DiffUtil item callback for chapter-wise question rows that throws on null items and
 * otherwise reports every pair as different items with different contents. Any new list is
 * therefore bound from scratch.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.strengths_weaknesses;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterWiseQuestionsDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }
}
