/*
 * Tells a RecyclerView list differ how to compare download-state entries, and it treats every pair
 * as different items.
 */
package com.dornerio.tbapp.base_course.downloadState;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStateDiffCallback extends DiffUtil.ItemCallback<DownloadStateActions> {
    @Override
    public boolean areItemsTheSame(DownloadStateActions oldItem, DownloadStateActions newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // With false here DiffUtil matches no old item to a new one, so each new list is applied
        // as removing every old row and inserting every new one, and areContentsTheSame is never
        // reached.
        return false;
    }

    @Override
    public boolean areContentsTheSame(DownloadStateActions oldItem, DownloadStateActions newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
