package com.dornerio.tbapp.select.velviRa;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.velviRa.VelviRaInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for the enroll dialog list. Only pairs where both items are VelviRaInfo can
 * match; any other pair is always treated as different.
 */
public final class VelviRaEnrollDialogDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The title serves as item identity, so two entries with the same title are treated as the
        // same row even if their other fields differ.
        return oldItem instanceof VelviRaInfo && newItem instanceof VelviRaInfo ? Intrinsics.areEqual(((VelviRaInfo)oldItem).getTitle(), ((VelviRaInfo)newItem).getTitle()) : false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Content equality uses the model's own equals.
        return oldItem instanceof VelviRaInfo && newItem instanceof VelviRaInfo ? Intrinsics.areEqual((VelviRaInfo)oldItem, (VelviRaInfo)newItem) : false;
    }
}
