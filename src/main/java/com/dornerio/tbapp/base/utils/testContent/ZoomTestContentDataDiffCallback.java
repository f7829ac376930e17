/*
 * Gives RecyclerView's DiffUtil a rule for lists that may hold objects of any type. A row keeps
 * its identity only when old and new are both ZoomTestContentData and equal by equals. DiffUtil
 * asks about contents only for pairs that passed that check, and contents then hinge on the URL
 * alone.
 */
package com.dornerio.tbapp.base.utils.testContent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import zoomtest.ZoomTestContentData;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback for lists mixing ZoomTestContentData entries with other objects. Anything
 * that is not an ZoomTestContentData on both sides never matches.
 */
public final class ZoomTestContentDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem,@NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both instanceof checks must pass before equality is tried, so two equal objects of any
        // other type still count as different items.
        return oldItem instanceof ZoomTestContentData && newItem instanceof ZoomTestContentData && Intrinsics.areEqual(oldItem, newItem) ;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem,@NonNull   Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The casts are safe because the instanceof checks run first; a null URL on both sides
        // counts as the same content.
        return oldItem instanceof ZoomTestContentData && newItem instanceof ZoomTestContentData && Intrinsics.areEqual(((ZoomTestContentData) oldItem).getUrl(), ((ZoomTestContentData) newItem).getUrl()) ;
    }
}
