/*
 * Decides, for a RecyclerView list differ, whether old and new rows of the test tab match. Two
 * rows are the same item whenever both belong to one of six model types, and their contents match
 * only when those same-typed objects are also equal; rows of any other type, or of two different
 * types, never match.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.testTab;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle;
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.viewType.AttemptedTestSeriesViewType;

import kotlin.jvm.internal.Intrinsics;

public final class TestAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Type pairs are checked in order and equality is tested only on the first pair that fits;
        // e.g. two TestSeries objects go to areEqual, while a TestSeries against a ViewAllModel
        // falls through every branch to false.
        return oldItem instanceof TestSeriesSectionTest && newItem instanceof TestSeriesSectionTest ? Intrinsics.areEqual(oldItem, newItem) : oldItem instanceof TestSeries && newItem instanceof TestSeries ? Intrinsics.areEqual(oldItem, newItem) : oldItem instanceof AttemptedTestSeriesViewType && newItem instanceof AttemptedTestSeriesViewType ? Intrinsics.areEqual(oldItem, newItem) : oldItem instanceof ViewAttemptedTestCard && newItem instanceof ViewAttemptedTestCard ? Intrinsics.areEqual(oldItem, newItem) : oldItem instanceof TestSeriesExploreSectionTitle && newItem instanceof TestSeriesExploreSectionTitle ? Intrinsics.areEqual(oldItem, newItem) : oldItem instanceof ViewAllModel && newItem instanceof ViewAllModel ? Intrinsics.areEqual(oldItem, newItem) : false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Type alone decides identity, so two different tests of one type count as the same item
        // and any change between them shows up as a content change.
        return oldItem instanceof TestSeriesSectionTest && newItem instanceof TestSeriesSectionTest || oldItem instanceof TestSeries && newItem instanceof TestSeries || oldItem instanceof AttemptedTestSeriesViewType && newItem instanceof AttemptedTestSeriesViewType || oldItem instanceof ViewAttemptedTestCard && newItem instanceof ViewAttemptedTestCard || oldItem instanceof TestSeriesExploreSectionTitle && newItem instanceof TestSeriesExploreSectionTitle || oldItem instanceof ViewAllModel && newItem instanceof ViewAllModel;
    }
}
