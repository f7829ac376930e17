/*
 * Compares test series for DiffUtil: rows are the same item when their ids are equal, and
 * unchanged when the whole objects are equal.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrolledTests;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.livePanel.model.TestSeries;

import kotlin.jvm.internal.Intrinsics;

public final class EnrolledTestsDiffCallBack extends DiffUtil.ItemCallback<TestSeries> {
    @Override
    public boolean areContentsTheSame(TestSeries oldSeries, TestSeries newSeries) {
        Intrinsics.checkNotNullParameter(oldSeries, "old");
        Intrinsics.checkNotNullParameter(newSeries, "new");
        return Intrinsics.areEqual(newSeries, oldSeries);
    }

    @Override
    public boolean areItemsTheSame(TestSeries oldSeries, TestSeries newSeries) {
        Intrinsics.checkNotNullParameter(oldSeries, "old");
        Intrinsics.checkNotNullParameter(newSeries, "new");
        // areEqual is null-safe, so two series without ids count as the same item. A series with
        // the same id but another changed field is rebound, not replaced.
        return Intrinsics.areEqual(oldSeries.getId(), newSeries.getId());
    }
}
