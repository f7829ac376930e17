/*
 * Shows a mixed list in a RecyclerView. Each TransactionWithEmi item uses the new_transaction_item
 * layout, and any other item becomes an empty row. The layout id also serves as the view type, so
 * getItemViewType and onCreateViewHolder must use the same value. List diffing goes through
 * TransactionsDiffCallback.
 */
package com.dornerio.tbapp.transactionsScreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.payment.transaction.TransactionWithEmi
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class TransactionsAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(TransactionsDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // The non-zero layout id marks a transaction row, and 0 marks every other item, which
        // falls to the else branch in onCreateViewHolder.
        return if (getItem(position) is TransactionWithEmi) R.layout.new_transaction_item
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        // A holder that is not a TransactionViewHolder gets no binding, so the item is cast only
        // once the holder type shows it is a TransactionWithEmi.
        when(holder) {
            is TransactionViewHolder -> holder.bindEmiTransaction(item as TransactionWithEmi)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.new_transaction_item -> {
                TransactionViewHolder.companion.create(inflater, parent)
            }
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}
