/*
 * Tells DiffUtil how to match dashboard announcement entries in a list typed as Object. Both
 * callbacks apply the same three-field rule, so any pair judged the same item is also judged to
 * have the same contents. A change to any other field therefore never causes a rebind on its own.
 * An item that is not an Announcement never matches anything, so it is treated as removed and
 * inserted again on every diff.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for dashboard announcements. Two announcements match when their id, creation time and
 * document id are equal.
 */
public final class AnnouncementsDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final int $stable = 0;

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object old, Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // A mixed pair, or a pair of non-Announcement items, skips the comparison and falls
        // through to false.
        if ((old instanceof Announcement) && (newItem instanceof Announcement)) {
            // Compare the old item against the new one.
            if (Intrinsics.areEqual(((Announcement) old).get_id(), ((Announcement) newItem).get_id()) && Intrinsics.areEqual(((Announcement) old).getCreatedOn(), ((Announcement) newItem).getCreatedOn())) {
                return Intrinsics.areEqual(((Announcement) old).getDocId(), ((Announcement) newItem).getDocId());
            }
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This repeats the rule in areContentsTheSame exactly. If the two are allowed to differ,
        // DiffUtil can issue change events instead of moves.
        if ((oldItem instanceof Announcement) && (newItem instanceof Announcement)) {
            // Compare the old item against the new one.
            if (Intrinsics.areEqual(((Announcement) oldItem).get_id(), ((Announcement) newItem).get_id()) && Intrinsics.areEqual(((Announcement) oldItem).getCreatedOn(), ((Announcement) newItem).getCreatedOn())) {
                return Intrinsics.areEqual(((Announcement) oldItem).getDocId(), ((Announcement) newItem).getDocId());
            }
        }
        return false;
    }
}
