/*
 * Tells RecyclerView's DiffUtil how to compare announcement list entries, which are typed as
 * Object. Any pair that is not two AnnouncementItem instances counts as neither the same item nor
 * the same contents.
 */
package com.dornerio.tbapp.announcement_module.announcements.superAnnouncements;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementsDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        // Contents count as equal when both ids are equal by value; two null ids also match.
        if(old instanceof AnnouncementItem && aNew instanceof AnnouncementItem)
            return Intrinsics.areEqual(((AnnouncementItem) old).getId(), ((AnnouncementItem) aNew).getId());
        return false;
    }

    @Override
    public boolean areItemsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        // Item identity uses the full equals of AnnouncementItem, not just the id.
        if(old instanceof AnnouncementItem && aNew instanceof AnnouncementItem)
            return Intrinsics.areEqual(old, aNew);
        return false;
    }
}
