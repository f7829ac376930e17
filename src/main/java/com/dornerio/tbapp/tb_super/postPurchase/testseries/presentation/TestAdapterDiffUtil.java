/*
 * DiffUtil callback for test lists that mix section tests, test series, attempted-test entries and
 * popular test series. Identity is decided per type: any two section tests match, as do any two
 * test series. Attempted entries match by their nested details id, and popular test series by id.
 * Content comparison returns false for every pair, so every pair DiffUtil matches as the same item
 * is still reported as changed and rebound.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.viewType.AttemptedTestSeriesViewType;

import kotlin.jvm.internal.Intrinsics;

public final class TestAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    @SuppressLint({ "DiffUtilEquals" })
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both branches of the conditional yield false, so the type checks do not affect the
        // result.
        return (((oldItem instanceof TestSeriesSectionTest) && (newItem instanceof TestSeriesSectionTest)) || ((oldItem instanceof TestSeries) && (newItem instanceof TestSeries)) || ((oldItem instanceof AttemptedTestSeriesViewType) && (newItem instanceof AttemptedTestSeriesViewType)) || ((oldItem instanceof PopularTestSeries) && (newItem instanceof PopularTestSeries))) ? false : false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean same;
        // Matching on type alone means that replacing one section test with another at a position
        // is seen as a change to the same item, not a removal plus an insertion.
        if ((oldItem instanceof TestSeriesSectionTest) && (newItem instanceof TestSeriesSectionTest)) {
            same = true;
        } else if ((oldItem instanceof TestSeries) && (newItem instanceof TestSeries)) {
            same = true;
        } else if ((oldItem instanceof AttemptedTestSeriesViewType) && (newItem instanceof AttemptedTestSeriesViewType)) {
            same = Intrinsics.areEqual(((AttemptedTestSeriesViewType) oldItem).getTestSeries().getDetails().getId(), ((AttemptedTestSeriesViewType) newItem).getTestSeries().getDetails().getId());
        } else if ((oldItem instanceof PopularTestSeries) && (newItem instanceof PopularTestSeries)) {
            same = Intrinsics.areEqual(((PopularTestSeries) oldItem).getId(), ((PopularTestSeries) newItem).getId());
        } else {
            // Mixed or unlisted type pairs are reported as different items.
            same = false;
        }
        return same;
    }
}
