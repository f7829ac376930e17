// Stand-in for com.webengage.sdk.android.callbacks.PushNotificationCallbacks, the WebEngage SDK's push
// notification listener type (no registry serves the SDK); the app registers and unregisters it, and the
// SDK calls it as a push message is received, shown, clicked or dismissed.
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public interface PushNotificationCallbacks {
    PushNotificationData onPushNotificationReceived(Context context, PushNotificationData data);

    void onPushNotificationShown(Context context, PushNotificationData data);

    boolean onPushNotificationClicked(Context context, PushNotificationData data);

    boolean onPushNotificationActionClicked(Context context, PushNotificationData data, String actionId);

    void onPushNotificationDismissed(Context context, PushNotificationData data);
}
