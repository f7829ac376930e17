/*
 * Drives DiffUtil for a mixed list that holds both TestSeries and LatestTestSeries entries. Each
 * type is compared on its own set of fields, and both methods use the same set, so the identity
 * check and the content check always agree. Two entries match only when they are the same type and
 * every listed field is equal. Any other type, or a pair of differing types, never matches.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.enrolledTests;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.livePanel.model.TestSeries;
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeries;

import kotlin.jvm.internal.Intrinsics;

public final class EnrolledTestListDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object newItem) {
        // Each argument is checked up front, so a null fails at once, before any instanceof test
        // runs.
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Starts false, so a pair of mismatched types, or of types other than these two, is
        // reported as a different item with different content.
        boolean same =false;
        if(old instanceof TestSeries && newItem instanceof TestSeries){
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals(), so a
            // colour or name that is missing on both sides still counts as a match.
            same=
                    Intrinsics.areEqual(((TestSeries) old).getId(), ((TestSeries) newItem).getId()) &&
                            Intrinsics.areEqual(((TestSeries) old).getColourHex(), ((TestSeries) newItem).getColourHex()) &&
                            Intrinsics.areEqual(((TestSeries) old).getFreeTestCount(), ((TestSeries) newItem).getFreeTestCount()) &&
                            Intrinsics.areEqual(((TestSeries) old).getStudentStats().getTestsAttempted(), ((TestSeries) newItem).getStudentStats().getTestsAttempted()) &&
                            Intrinsics.areEqual(((TestSeries) old).getName(), ((TestSeries) newItem).getName())
            ;


        }
        if(old instanceof LatestTestSeries && newItem instanceof LatestTestSeries){
            // The free and paid counts are compared with == as primitives, while id, colour and
            // icon go through Intrinsics.areEqual.
            same =
                    Intrinsics.areEqual(((LatestTestSeries) old).getId(), ((LatestTestSeries) newItem).getId()) &&
                            ((LatestTestSeries) old).getFreeTestCount() == ((LatestTestSeries) newItem).getFreeTestCount() &&
                            ((LatestTestSeries) old).getPaidTestCount() == ((LatestTestSeries) newItem).getPaidTestCount() &&
                            Intrinsics.areEqual(((LatestTestSeries) old).getColourHex(), ((LatestTestSeries) newItem).getColourHex()) &&
                            Intrinsics.areEqual(((LatestTestSeries) old).getIcon(), ((LatestTestSeries) newItem).getIcon());
        }

        return same;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        boolean same =false;
        // This uses the same fields as areItemsTheSame. DiffUtil asks about contents only for
        // pairs that identity has already accepted, so this returns true for every pair it sees. A
        // change to any compared field therefore surfaces earlier, as a different item, and the
        // row is removed and inserted rather than rebound.
        if(old instanceof TestSeries && newItem instanceof TestSeries){
            same=
                    Intrinsics.areEqual(((TestSeries) old).getId(), ((TestSeries) newItem).getId()) &&
                    Intrinsics.areEqual(((TestSeries) old).getColourHex(), ((TestSeries) newItem).getColourHex()) &&
                    Intrinsics.areEqual(((TestSeries) old).getFreeTestCount(), ((TestSeries) newItem).getFreeTestCount()) &&
                    Intrinsics.areEqual(((TestSeries) old).getStudentStats().getTestsAttempted(), ((TestSeries) newItem).getStudentStats().getTestsAttempted()) &&
                    Intrinsics.areEqual(((TestSeries) old).getName(), ((TestSeries) newItem).getName())
            ;


        }
        if(old instanceof LatestTestSeries && newItem instanceof LatestTestSeries){
            same =
                    Intrinsics.areEqual(((LatestTestSeries) old).getId(), ((LatestTestSeries) newItem).getId()) &&
                            ((LatestTestSeries) old).getFreeTestCount() == ((LatestTestSeries) newItem).getFreeTestCount() &&
                            ((LatestTestSeries) old).getPaidTestCount() == ((LatestTestSeries) newItem).getPaidTestCount() &&
                            Intrinsics.areEqual(((LatestTestSeries) old).getColourHex(), ((LatestTestSeries) newItem).getColourHex()) &&
                            Intrinsics.areEqual(((LatestTestSeries) old).getIcon(), ((LatestTestSeries) newItem).getIcon());
        }


        return same;
    }
}
