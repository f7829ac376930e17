/*
 * Listens for incoming SMS broadcasts and passes the text of messages whose sender contains PAYTM
 * to the callback's extractOtpFromMessage. onReceive filters by action, decodes each raw PDU from
 * the extras into an SmsMessage, and checks the sender without regard to case. Failures while
 * reading the PDUs are reported to CrashReporter rather than thrown.
 */
package com.dornerio.tbapp.payment.paytm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import crash.CrashReporter;

import callbacks.PaymentCallback;

public class IncomingSmsReaderPayTM extends BroadcastReceiver {
    /**
     * Receives each matching message body; it is set by the constructor.
     */
    public PaymentCallback smsListener;

    public IncomingSmsReaderPayTM(PaymentCallback smsListener) {
        this.smsListener = smsListener;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // A missing pdus entry, a wrong element type or a null sender throws inside this
                // block and is recorded rather than propagated.
                try {
                    Object[] pdus = (Object[]) extras.get("pdus");
                    SmsMessage[] smsMessages = new SmsMessage[pdus.length];
                    int length = pdus.length;
                    for (int i = 0; i < length; i++) {
                        smsMessages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        String originatingAddress = smsMessages[i].getOriginatingAddress();
                        String messageBody = smsMessages[i].getMessageBody();
                        // Upper-casing first makes the match case-insensitive, so a sender
                        // "AB-PayTm" becomes "AB-PAYTM" and matches; each PDU's body is passed on
                        // separately.
                        if (originatingAddress.toUpperCase().contains("PAYTM")) {
                            this.smsListener.extractOtpFromMessage(messageBody);
                        }
                    }
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
            }
        }
    }
}
