package com.dornerio.tbapp;

import android.content.Context;

import com.webengage.sdk.android.PushUtils;
import com.webengage.sdk.android.WebEngage;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public final class MIPushReceiver extends PushMessageReceiver {
    /**
     * Called with the outcome of a command sent to the Xiaomi push SDK, such as 'register'.
     * <p>
     * After a successful 'register' command the Xiaomi registration details are passed
     * on to WebEngage.
     *
     * @param context the current Android context
     * @param message the result message of the command, including its result code
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Missing or short argument lists yield null rather than throwing; both values are read
        // but not used below.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Any failure while forwarding the registration is swallowed so the push callback
            // never throws into the SDK.
            try {
                // A result code of 0 marks a successful registration; other codes leave WebEngage
                // unchanged.
                if (((int) message.getResultCode()) == 0) {
                    // The token and the second value come from the Xiaomi SDK after a successful
                    // registration and are handed to WebEngage together.
                    String token = MiPushClient.getRegId(context);
                    WebEngage.get().setXiaomiRegistrationID(MiPushClient.getAppRegion(context), token);
                }
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    /**
     * Forwards the content of a pass-through message to the WebEngage SDK.
     *
     * @param context the current Android context
     * @param message the pass-through message
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        String msgContent = message.getContent();
        // Pass on the message to the WebEngage SDK
        WebEngage.get().receive(PushUtils.prepareMap(msgContent));
    }
}
