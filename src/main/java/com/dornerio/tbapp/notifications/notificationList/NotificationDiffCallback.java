/*
 * Tells a list differ how to compare notification items. Two entries are the same item when both
 * are Result objects with equal ids, and they have the same contents when the two Results are
 * equal.
 */
package com.dornerio.tbapp.notifications.notificationList;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.notification.Result;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any pair involving a non-Result object is never the same item, so the differ treats it
        // as a removal plus an insertion.
        return oldItem instanceof Result && newItem instanceof Result ? Intrinsics.areEqual(((Result)oldItem).getId(), ((Result)newItem).getId()) : false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem instanceof Result && newItem instanceof Result ? ((Result)oldItem).equals(newItem) : false;
    }
}
