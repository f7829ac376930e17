package com.dornerio.tbapp.allPayments.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.payment.PaymentUI;

import mz0.r_2;

public final class PaymentUiDiffUtil  extends DiffUtil.ItemCallback<Object> {

    /**
     * Items match only when both are PaymentUI objects that are equal and also share the same
     * ppid; any other type never matches.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        if ((oldItem instanceof PaymentUI) && (newItem instanceof PaymentUI) &&
                r_2.e(oldItem, newItem)) {
            return r_2.e(((PaymentUI) oldItem).getPpid(), ((PaymentUI) newItem).getPpid());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        // Content counts as unchanged only when ppid, title and img all match; other fields are
        // ignored.
        if ((oldItem instanceof PaymentUI) && (newItem instanceof PaymentUI)) {
            return r_2.e(((PaymentUI) oldItem).getPpid(), ((PaymentUI) newItem).getPpid()) &&
                    r_2.e(((PaymentUI) oldItem).getTitle(), ((PaymentUI) newItem).getTitle()) &&
                        r_2.e(((PaymentUI) oldItem).getImg(), ((PaymentUI) newItem).getImg());
        }
        return false;
    }
}
