package com.dornerio.tbapp.allPayments.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.payment.PaymentMedium;

import mz0.r_2;

/**
 * getting difference between two payment mediums
 */
public final class PaymentPartnerMediumDiffUtil extends DiffUtil.ItemCallback<PaymentMedium>{
    /**
     * Items are matched by full equality of the PaymentMedium objects, so the content check below
     * only runs for equal objects.
     */
    @Override
    public boolean areItemsTheSame(PaymentMedium oldItem, PaymentMedium newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        return r_2.e(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(PaymentMedium oldItem, PaymentMedium newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        // Only the card count is compared, not the cards themselves, so a changed card inside a
        // list of the same size does not cause a rebind.
        return r_2.e(oldItem.getPaymentUiType(), newItem.getPaymentUiType())
                        && r_2.e(oldItem.getUiLayout(), newItem.getUiLayout())
                        && oldItem.getCardItems().size() == newItem.getCardItems().size()
                            && r_2.e(oldItem.getTitle(), newItem.getTitle());
    }
}
