/*
 * Diff callback for a mixed list in which only PaymentUI entries can match. Identity needs both
 * equality and the same ppid, while content needs the same ppid, title and image. Entries of any
 * other type are always treated as different.
 */
package com.dornerio.tbapp.allPayments.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.payment.PaymentUI;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentUiDiffUtil  extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Equality alone is not enough: the ppid values must also be equal before the two are the
        // same item.
        if ((oldItem instanceof PaymentUI) && (newItem instanceof PaymentUI) &&
                Intrinsics.areEqual(oldItem, newItem)) {
            return Intrinsics.areEqual(((PaymentUI) oldItem).getPpid(), ((PaymentUI) newItem).getPpid());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof PaymentUI) && (newItem instanceof PaymentUI)) {
            // A change in title or image alone makes DiffUtil rebind the row in place rather than
            // replace it.
            return Intrinsics.areEqual(((PaymentUI) oldItem).getPpid(), ((PaymentUI) newItem).getPpid()) &&
                    Intrinsics.areEqual(((PaymentUI) oldItem).getTitle(), ((PaymentUI) newItem).getTitle()) &&
                        Intrinsics.areEqual(((PaymentUI) oldItem).getImg(), ((PaymentUI) newItem).getImg());
        }
        return false;
    }
}
