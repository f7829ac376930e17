/*
 * Tells DiffUtil how to compare list entries by casting both to TestSeriesProperties and checking
 * them with null-safe equals. Both the identity check and the content check use that same
 * equality, so an entry whose fields changed counts as a different item, not as a changed one. A
 * non-TestSeriesProperties entry makes the cast throw.
 */
package com.dornerio.tbapp.android.unEnrollTestSeries.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.unerolledTestSeries.TestSeriesProperties;

public final class UnEnrolledTestSeriesDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual((TestSeriesProperties) oldItem,
                (TestSeriesProperties) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual((TestSeriesProperties) oldItem,
                (TestSeriesProperties) newItem);
    }
}
