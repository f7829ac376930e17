/*
 * Tells DiffUtil how to match drawer entries between list updates: equal labels decide that two
 * entries are the same item, and full object equality decides whether a matched row needs
 * rebinding.
 */
package com.dornerio.tbapp.android.home.dashboard.drawer;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.models.DrawerListItemData;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemDiffCallback extends DiffUtil.ItemCallback<DrawerListItemData> {
    @Override
    public boolean areItemsTheSame(DrawerListItemData oldItem, DrawerListItemData newItem) {
	    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A changed label makes DiffUtil treat the entry as removed and a new one inserted, not as
        // an update in place.
        return oldItem.getLabel().equals(newItem.getLabel());

    }

    @Override
    public boolean areContentsTheSame(DrawerListItemData oldItem, DrawerListItemData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

        return Intrinsics.areEqual(oldItem, newItem);
    }
}
