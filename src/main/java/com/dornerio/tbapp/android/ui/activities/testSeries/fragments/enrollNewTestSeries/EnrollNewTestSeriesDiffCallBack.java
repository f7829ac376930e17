/*
 * Tells DiffUtil how to compare a mixed list of category responses and section titles. Both checks
 * apply the same rule: items of the same kind match when their data, or their titles, are equal
 * under equals. Items of different kinds never match.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrollNewTestSeries;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testSeries.enrollNewTestSeries.EnrollNewTestSeriesSectionTitle;
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollNewTestSeriesDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof TestCategoryResponse && newItem instanceof TestCategoryResponse) {
            return Intrinsics.areEqual(((TestCategoryResponse) oldItem).getData(), ((TestCategoryResponse) newItem).getData());
        }
        if (oldItem instanceof EnrollNewTestSeriesSectionTitle && newItem instanceof EnrollNewTestSeriesSectionTitle) {
            return Intrinsics.areEqual(((EnrollNewTestSeriesSectionTitle) oldItem).getTitle(),
                    ((EnrollNewTestSeriesSectionTitle) newItem).getTitle());
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity uses the same fields as contents, so any change in a category's data counts as
        // one item removed and another inserted, not as an in-place change. For example, a section
        // title changing from A to B becomes a remove plus an insert.
        if (oldItem instanceof TestCategoryResponse && newItem instanceof TestCategoryResponse) {
            return Intrinsics.areEqual(((TestCategoryResponse) oldItem).getData(), ((TestCategoryResponse) newItem).getData());
        }
        if (oldItem instanceof EnrollNewTestSeriesSectionTitle && newItem instanceof EnrollNewTestSeriesSectionTitle) {
            return Intrinsics.areEqual(((EnrollNewTestSeriesSectionTitle) oldItem).getTitle(),
                    ((EnrollNewTestSeriesSectionTitle) newItem).getTitle());
        }
        return false;
    }
}
