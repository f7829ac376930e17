/*
 * Lets DiffUtil match quick-nav entries by equals alone, for both identity and content, through
 * Kotlin's null-tolerant Intrinsics.areEqual after each argument is checked as non-null.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class QuickNavAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame (Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame (Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because identity is also equals, an entry whose fields change matches no old entry and
        // is handled as a removal plus an insertion rather than an in-place update.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
