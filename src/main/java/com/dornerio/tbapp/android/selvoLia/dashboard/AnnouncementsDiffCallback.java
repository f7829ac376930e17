package com.dornerio.tbapp.android.selvoLia.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import kotlinhelpers.Intrinsics;

/**
 * Diff rules for dashboard announcements. As written, both methods return false for every pair of
 * items.
 */
public final class AnnouncementsDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final int $stable = 0;

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object old, Object newItem) {
        Intrinsics.j(old, "old");
        Intrinsics.j(newItem, "new");
        if ((old instanceof Announcement) && (newItem instanceof Announcement)) {
            // The boolean result of this comparison is not used.
            if (Intrinsics.e(((Announcement) old).get_id(), ((Announcement) old).get_id()) && Intrinsics.e(((Announcement) old).getCreatedOn(), ((Announcement) old).getCreatedOn())) {
                Intrinsics.e(((Announcement) old).getDocId(), ((Announcement) old).getDocId());
            }
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.j(oldItem, "oldItem");
        Intrinsics.j(newItem, "newItem");
        if ((oldItem instanceof Announcement) && (newItem instanceof Announcement)) {
            // The boolean result of this comparison is not used.
            if (Intrinsics.e(((Announcement) oldItem).get_id(), ((Announcement) newItem).get_id()) && Intrinsics.e(((Announcement) newItem).getCreatedOn(), ((Announcement) newItem).getCreatedOn())) {
                Intrinsics.e(((Announcement) oldItem).getDocId(), ((Announcement) newItem).getDocId());
            }
        }
        return false;
    }
}
