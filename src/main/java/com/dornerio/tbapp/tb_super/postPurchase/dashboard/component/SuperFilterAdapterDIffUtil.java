/*
 * Makes DiffUtil treat any old filter entry as the same item as any new one and report every
 * paired entry as changed, so each is rebound on every list update.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SuperFilterAdapterDIffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame (Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }

    @Override
    public boolean areContentsTheSame (Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
