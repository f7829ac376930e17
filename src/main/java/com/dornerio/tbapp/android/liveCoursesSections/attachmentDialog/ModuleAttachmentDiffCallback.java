/*
 * Item callback for DiffUtil that rejects null items and reports every pair as different in both
 * identity and contents, so a list diff treats each old item as removed and each new one as
 * inserted.
 */
package com.dornerio.tbapp.android.liveCoursesSections.attachmentDialog;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleAttachmentDiffCallback extends DiffUtil.ItemCallback<Object> {
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return false;
    }
}
