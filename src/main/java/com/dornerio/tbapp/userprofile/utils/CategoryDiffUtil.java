/*
 * Supplies a DiffUtil item callback that compares items of any type, where neither the identity
 * check nor the contents check ever reports a match. Each callback first rejects null arguments
 * through Intrinsics.
 */
package com.dornerio.tbapp.userprofile.utils;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffUtil extends DiffUtil.ItemCallback<Object> {
    
    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returning false for every pair means DiffUtil treats the contents of each compared pair
        // as changed.
        return false;
    }

    
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // No two items are ever reported as the same item, so DiffUtil cannot match any old item
        // to a new one.
        return false;
    }
}
