package com.dornerio.tbapp.android.common.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS retriever's broadcast and tells the listener the matched SMS text, or that the
 * retriever timed out without one.
 */
class OtpSmsReceiver(private val listener: OtpListener) : BroadcastReceiver() {

    /** Registers for the retriever's broadcast, which only Play services may send. */
    fun register(context: Context) {
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS ->
                extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener.onOtpReceived(it) }
            CommonStatusCodes.TIMEOUT -> listener.onOtpDetectionFailed()
        }
    }
}
