/*
 * Click handler that puts the stored transaction id on the system clipboard as plain text labelled
 * transaction_id, then confirms with a short message through Common.showMessage. The clicked view
 * is ignored, and context supplies both the clipboard service and the message text.
 */
package com.dornerio.tbapp.android.liveCoursesSections.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.dornerio.tbapp.R
import com.dornerio.tbapp.general.Common

internal class CopyTransactionIdListener(private val context: Context, private val transactionId: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("transaction_id", transactionId)
        clipboard.setPrimaryClip(clip)
        Common.showMessage(context, context.getString(R.string.transation_id_copied))
    }
}
