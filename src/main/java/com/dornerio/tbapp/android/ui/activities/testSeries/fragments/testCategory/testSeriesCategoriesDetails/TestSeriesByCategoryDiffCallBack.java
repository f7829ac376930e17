/*
 * Diffs a mixed list of popular test series, enrolled-tests blocks and section titles for a
 * RecyclerView list differ. Each method first checks that both rows are the same kind and then
 * applies that kind's rule, so rows of different kinds, or of any other kind, never match. An
 * enrolled-tests block hands per-entry identity to a shared EnrolledTestListDiffCallBack, while
 * its content check compares the two lists element by element.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.testCategory.testSeriesCategoriesDetails;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.enrolledTests.EnrolledTestListDiffCallBack;
import com.dornerio.tbapp.models.livePanel.model.TestSeries;
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesByCategoryDiffCallBack extends DiffUtil.ItemCallback<Object> {

    /**
     * Created once with this callback and reused for every enrolled-tests comparison.
     */
    public EnrolledTestListDiffCallBack enrolledTestListCallBack = new EnrolledTestListDiffCallBack();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Starts false, so a pair of differing kinds, or of a kind not handled below, reports as
        // two different items.
        boolean isSame = false;

        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        if (oldItem instanceof PopularTestSeries && newItem instanceof PopularTestSeries) {
            isSame = Intrinsics.areEqual(((PopularTestSeries) oldItem).getId(), ((PopularTestSeries) newItem).getId());
        } else if (oldItem instanceof EnrolledTests && newItem instanceof EnrolledTests) {
            EnrolledTests newItemWrapper = (EnrolledTests) newItem;
            EnrolledTests oldItemWrapper = (EnrolledTests) oldItem;
            // A new list shorter than the old one is never the same block. A longer one is
            // compared only over the old length, so old [a, b] against new [a, b, c] gives true.
            if (newItemWrapper.getTestSeries().size() >= oldItemWrapper.getTestSeries().size()) {
                // Every index pair must match, the first mismatch ends the loop, and an empty old
                // list leaves it false.
                for (int i = 0; i < oldItemWrapper.getTestSeries().size(); i++) {
                    isSame = enrolledTestListCallBack.areItemsTheSame(oldItemWrapper.getTestSeries().get(i),newItemWrapper.getTestSeries().get(i));
                    if (!isSame) break;
                }
            }
        }
        else if (oldItem instanceof TestSeriesExploreSectionTitle && newItem instanceof TestSeriesExploreSectionTitle) {
            // Titles are compared by no field here, so any title is the same item as any other
            // title, and only areContentsTheSame decides whether it is rebound.
            isSame = true;
        }

        return isSame;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean isSame = false;

        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        if (oldItem instanceof PopularTestSeries && newItem instanceof PopularTestSeries) {
            isSame = Intrinsics.areEqual((PopularTestSeries) oldItem, (PopularTestSeries) newItem);
        } else if (oldItem instanceof EnrolledTests && newItem instanceof EnrolledTests) {
            EnrolledTests newItemWrapper = (EnrolledTests) newItem;
            EnrolledTests oldItemWrapper = (EnrolledTests) oldItem;
            // Arrays.equals needs equal lengths and equal entries at every index, so the same
            // tests in another order count as changed content.
            isSame = java.util.Arrays.equals(oldItemWrapper.getTestSeries().toArray(new TestSeries[0]), newItemWrapper.getTestSeries().toArray(new TestSeries[0]));
        }
        else if (oldItem instanceof TestSeriesExploreSectionTitle && newItem instanceof TestSeriesExploreSectionTitle) {
            isSame = Intrinsics.areEqual(oldItem, newItem);
        }
        return isSame;
    }

}
