/*
 * Matches and compares Target items for DiffUtil in a trending exams list. An item that is not a
 * Target never matches anything, not even an identical object, so on each update DiffUtil treats
 * it as removed and inserted again.
 */
package com.dornerio.tbapp.search.trendingExams;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.model.common.Target;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingExamsDiffcallBack extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are matched by the Target _id; contents compare the whole Target, so changes to
        // other fields trigger a rebind.
        return (oldItem instanceof Target && newItem instanceof Target)
                && Intrinsics.areEqual(((Target) oldItem).get_id(), ((Target) newItem).get_id());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Content equality relies on Target's own equals, applied only once both items are
        // confirmed to be Target.
        return (oldItem instanceof Target && newItem instanceof Target)
                && Intrinsics.areEqual(oldItem, newItem);
    }
}
