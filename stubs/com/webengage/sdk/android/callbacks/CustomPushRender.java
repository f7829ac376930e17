// Stand-in for com.webengage.sdk.android.callbacks.CustomPushRender, the WebEngage SDK's hook for an app that
// draws push messages itself (no registry serves the SDK); true from onRender means the app has shown it.
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public interface CustomPushRender {
    boolean onRender(Context context, PushNotificationData data);
}
