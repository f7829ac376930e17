/*
 * Feeds one SmsBroadcastReceiver three SMS-retriever intents with status codes 0, 15 and 13, and
 * records what reaches its DialogCallbacks in call order. The recorded list shows which callback
 * ran for each code and that the third intent produced no call.
 */
package com.dornerio.tbapp.smsreceiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import callbacks.DialogCallbacks;

/** The SMS retriever broadcast: a message on success, a timeout on code 15, nothing otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsBroadcastReceiverTest {

    @Test
    public void successPassesTheMessageTimeoutIsReportedOtherCodesAreIgnored() {
        List<String> heard = new ArrayList<>();
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        // The callbacks are set on the receiver's action field before any onReceive call, since
        // each call reports through it.
        receiver.action = new DialogCallbacks() {
            @Override
            public void onMessageReceived(String message) {
                heard.add("message:" + message);
            }

            @Override
            public void onTimeout() {
                heard.add("timeout");
            }
        };

        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(0, "Your OTP is 1234"));
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(15, null));
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(13, "ignored"));

        // List equality checks order too: the message first, then the timeout, and nothing added
        // by code 13.
        assertEquals(List.of("message:Your OTP is 1234", "timeout"), heard);
    }

    /**
     * Builds the broadcast the receiver gets: the SMS_RETRIEVED action with a Status of the given
     * code. The message extra is added only when one is given, so a null message leaves it absent,
     * as in the timeout case.
     */
    private static Intent retrieved(int statusCode, String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        if (message != null) {
            intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        }
        return intent;
    }
}
