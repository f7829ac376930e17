/*
 * Tells a RecyclerView list differ when two exam category entries stand for the same category, by
 * equal category id, and when their shown data is unchanged, by whole-object equality. An entry
 * that keeps its id while other fields change is rebound in place rather than removed and
 * re-added.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.adapter.examCategory;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryData;

import kotlin.jvm.internal.Intrinsics;

public final class ExamCategoryDiffCallBack extends DiffUtil.ItemCallback<TestCategoryData> {


    @Override
    public boolean areItemsTheSame(TestCategoryData oldItem, TestCategoryData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // areEqual is null-safe, so two entries that both lack a category id count as the same
        // item.
        return Intrinsics.areEqual(oldItem.getCategoryId(), newItem.getCategoryId());
    }

    @Override
    public boolean areContentsTheSame(TestCategoryData oldItem, TestCategoryData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }

}
