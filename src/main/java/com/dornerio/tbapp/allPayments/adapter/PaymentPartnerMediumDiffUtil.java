/*
 * Compares payment mediums for DiffUtil. Identity is full equality of the two objects, and content
 * is a lighter check on UI type, layout, title and the number of card items.
 */
package com.dornerio.tbapp.allPayments.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.payment.PaymentMedium;

import kotlin.jvm.internal.Intrinsics;

/**
 * getting difference between two payment mediums
 */
public final class PaymentPartnerMediumDiffUtil extends DiffUtil.ItemCallback<PaymentMedium>{
    @Override
    public boolean areItemsTheSame(PaymentMedium oldItem, PaymentMedium newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(PaymentMedium oldItem, PaymentMedium newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil calls this only after areItemsTheSame returned true. Card items are compared by
        // count alone, so two lists of three different cards still count as equal content.
        return Intrinsics.areEqual(oldItem.getPaymentUiType(), newItem.getPaymentUiType())
                        && Intrinsics.areEqual(oldItem.getUiLayout(), newItem.getUiLayout())
                        && oldItem.getCardItems().size() == newItem.getCardItems().size()
                            && Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
    }
}
