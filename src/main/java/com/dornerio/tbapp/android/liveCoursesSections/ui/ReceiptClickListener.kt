/*
 * Click handler that opens TransactionRecieptActivity for the transaction id it was built with.
 * The clicked view is ignored, and the stored context is used to start the activity.
 */
package com.dornerio.tbapp.android.liveCoursesSections.ui

import android.content.Context
import android.view.View

import com.dornerio.tbapp.android.tbmoney.TransactionRecieptActivity

internal class ReceiptClickListener(private val context: Context, private val transactionId: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        TransactionRecieptActivity.start(context, transactionId)
    }
}
