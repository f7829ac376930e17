/*
 * Checks OtpSmsReceiver through real broadcasts: an anonymous OtpListener writes each callback
 * into heard, retrieved builds SMS Retriever intents, and the test registers the receiver, sends a
 * success and then a timeout broadcast, and compares heard with the expected order.
 */
package com.dornerio.tbapp.android.common.sms;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpSmsReceiverTest {

    /**
     * Each callback appends here in arrival order; a failure appears as the word failed.
     */
    private final List<String> heard = new ArrayList<>();

    private final OtpListener listener = new OtpListener() {
        @Override
        public void onOtpReceived(String otp) {
            heard.add(otp);
        }

        @Override
        public void onOtpDetectionFailed() {
            heard.add("failed");
        }
    };

    private static Intent retrieved(int statusCode, String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        return intent;
    }

    @Test
    public void retrievedSmsReachesTheListenerAndTimeoutReportsFailure() {
        Application context = RuntimeEnvironment.getApplication();
        // The app sends in place of Play services here, so it must hold the retriever's send permission.
        PackageInfo info = Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // Robolectric reads the grant from these package info arrays, so the permission is listed
        // as requested and flagged granted.
        info.requestedPermissions = new String[] {SmsRetriever.SEND_PERMISSION};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        OtpSmsReceiver receiver = new OtpSmsReceiver(listener);
        receiver.register(context);

        // The listener is expected to receive the whole message text, prefix and words included,
        // not just the six digits.
        context.sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, "<#> 482913 is your code"), SmsRetriever.SEND_PERMISSION);
        // A TIMEOUT status with no message maps to onOtpDetectionFailed.
        context.sendBroadcast(retrieved(CommonStatusCodes.TIMEOUT, null), SmsRetriever.SEND_PERMISSION);
        // Both broadcasts wait on the main looper; idling delivers them in send order, which the
        // list comparison relies on.
        ShadowLooper.idleMainLooper();

        List<String> expected = new ArrayList<>();
        expected.add("<#> 482913 is your code");
        expected.add("failed");
        assertEquals(expected, heard);
    }
}
