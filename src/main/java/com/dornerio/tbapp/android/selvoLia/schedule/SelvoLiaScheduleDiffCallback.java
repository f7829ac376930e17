package com.dornerio.tbapp.android.selvoLia.schedule;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identity is decided by title, section and index; progress and counts are compared only for
 * contents, so an item whose progress or counts change is updated in place.
 */
public final class SelvoLiaScheduleDiffCallback extends DiffUtil.ItemCallback<SelvoLiaScheduleItem> {
    public static final int $stable = 0;

    @Override
    public boolean areItemsTheSame(SelvoLiaScheduleItem old, SelvoLiaScheduleItem selvoLiaScheduleItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(selvoLiaScheduleItem, "new");
        // getSelvoLiaSectionBundle() is dereferenced without a null check on either item.
        return Intrinsics.areEqual(old.getTitle(), selvoLiaScheduleItem.getTitle()) && Intrinsics.areEqual(old.getSelvoLiaSectionBundle().getSectionId(), selvoLiaScheduleItem.getSelvoLiaSectionBundle().getSectionId()) && Intrinsics.areEqual(old.getSectionId(), selvoLiaScheduleItem.getSectionId()) && Intrinsics.areEqual(old.getIndex(), selvoLiaScheduleItem.getIndex());
    }

    @Override
    public boolean areContentsTheSame(SelvoLiaScheduleItem old, SelvoLiaScheduleItem selvoLiaScheduleItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(selvoLiaScheduleItem, "new");
        return Intrinsics.areEqual(old.getTitle(), selvoLiaScheduleItem.getTitle()) && old.getPercentage() == selvoLiaScheduleItem.getPercentage() && old.getAttemptedItems() == selvoLiaScheduleItem.getAttemptedItems() && old.getTotalItems() == selvoLiaScheduleItem.getTotalItems() && Intrinsics.areEqual(old.getSelvoLiaSectionBundle().getSectionId(), selvoLiaScheduleItem.getSelvoLiaSectionBundle().getSectionId()) && Intrinsics.areEqual(old.getSectionId(), selvoLiaScheduleItem.getSectionId()) && Intrinsics.areEqual(old.getIndex(), selvoLiaScheduleItem.getIndex());
    }
}
