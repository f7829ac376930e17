/*
 * Compares list entries for DiffUtil. Every pair of non-null items counts as the same item, so
 * whether a row is reported as changed depends only on areContentsTheSame.
 */
package com.dornerio.tbapp.draveTo;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress;

import kotlin.jvm.internal.Intrinsics;

public final class DraveToDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both arguments are checked for null first, and a null item throws before any comparison.
        Intrinsics.checkNotNullParameter(oldItem , "oldItem");
        Intrinsics.checkNotNullParameter(newItem , "newItem");
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem , "oldItem");
        Intrinsics.checkNotNullParameter(newItem , "newItem");

        if (oldItem instanceof StudentDeliveryAddress && newItem instanceof StudentDeliveryAddress){
            // Addresses count as unchanged while their address id stays the same
            return Intrinsics.areEqual(((StudentDeliveryAddress) oldItem).getAddressId() , ((StudentDeliveryAddress)newItem).getAddressId());
        }
        // Any pair that is not two addresses, including a mixed pair, counts as unchanged and is
        // never reported as a content change.
        return true;
    }
}
