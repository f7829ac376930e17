// Stand-in for com.webengage.sdk.android.callbacks.InAppNotificationCallbacks, the WebEngage SDK's in-app
// message listener type (no registry serves the SDK); the app registers and unregisters it, and the SDK
// calls it as an in-app message is prepared, shown, clicked or dismissed.
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.InAppNotificationData;

public interface InAppNotificationCallbacks {
    InAppNotificationData onInAppNotificationPrepared(Context context, InAppNotificationData data);

    void onInAppNotificationShown(Context context, InAppNotificationData data);

    boolean onInAppNotificationClicked(Context context, InAppNotificationData data, String actionId);

    void onInAppNotificationDismissed(Context context, InAppNotificationData data);
}
