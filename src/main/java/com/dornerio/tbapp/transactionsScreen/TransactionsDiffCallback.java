/*
 * Tells DiffUtil how to match rows in a list that mixes Transaction and TransactionWithEmi items.
 * Two rows are the same item when both are the same one of these types and their transaction ids
 * are equal. An old item of any other type always matches.
 */
package com.dornerio.tbapp.transactionsScreen;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus;
import com.dornerio.tbapp.models.payment.transaction.Transaction;
import com.dornerio.tbapp.models.payment.transaction.TransactionWithEmi;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Content equality here compares ids only for plain transactions, so changes to cost or
        // status under the same id do not trigger a rebind; EMI rows are compared in full.
        if (oldItem instanceof Transaction) {
            // A change of type between the old and new row counts as changed content, and so does
            // a different id.
            if (!(newItem instanceof Transaction) || !Intrinsics.areEqual((Object) ((Transaction) oldItem).getId(), (Object) ((Transaction) newItem).getId())) {
                return false;
            }
        } else if (oldItem instanceof TransactionWithEmi) {
            if (!(newItem instanceof TransactionWithEmi) || !Intrinsics.areEqual((Object) ((TransactionWithEmi) oldItem).getTransaction().getId(), (Object) ((TransactionWithEmi) newItem).getTransaction().getId())) {
                return false;
            }
            EmiStatus emiData = ((TransactionWithEmi) oldItem).getEmiData();
            String str = null;
            String id2 = emiData != null ? emiData.getId() : null;
            EmiStatus emiData2 = ((TransactionWithEmi) newItem).getEmiData();
            if (emiData2 != null) {
                str = emiData2.getId();
            }
            // An EMI row also needs equal EMI ids, with null on both sides counting as equal, and
            // then equality of the whole objects through their equals.
            if (!Intrinsics.areEqual((Object) id2, (Object) str) || !Intrinsics.areEqual(oldItem, newItem)) {
                return false;
            }
        }
        // Old items of other types always report equal content.
        return true;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof Transaction) {
            return (newItem instanceof Transaction) && Intrinsics.areEqual((Object) ((Transaction) oldItem).getId(), (Object) ((Transaction) newItem).getId());
        }
        if (oldItem instanceof TransactionWithEmi) {
            return (newItem instanceof TransactionWithEmi) && Intrinsics.areEqual((Object) ((TransactionWithEmi) oldItem).getTransaction().getId(), (Object) ((TransactionWithEmi) newItem).getTransaction().getId());
        }
        // Any old item that is neither type is reported as the same item, whatever the new item
        // is.
        return true;
    }
}
