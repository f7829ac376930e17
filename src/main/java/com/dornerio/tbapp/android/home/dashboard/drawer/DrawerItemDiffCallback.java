package com.dornerio.tbapp.android.home.dashboard.drawer;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.models.DrawerListItemData;

import mz0.r_2;

public final class DrawerItemDiffCallback extends DiffUtil.ItemCallback<DrawerListItemData> {
    @Override
    public boolean areItemsTheSame(DrawerListItemData oldItem, DrawerListItemData newItem) {
	    r_2.j(oldItem, "oldItem");
            r_2.j(newItem, "newItem");
        // Two entries are one item when their labels match, so each label must stay unique in the
        // drawer list or moves and animations pair up the wrong rows.
        return oldItem.getLabel().equals(newItem.getLabel());

    }

    @Override
    public boolean areContentsTheSame(DrawerListItemData oldItem, DrawerListItemData newItem) {
        r_2.j(oldItem, "oldItem");
            r_2.j(newItem, "newItem");

        // Contents count as unchanged only when the whole objects are equal.
        return r_2.e(oldItem, newItem);
    }
}
