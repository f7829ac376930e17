// Stand-in for com.webengage.sdk.android.callbacks.CustomPushRerender, the WebEngage SDK's hook for an app
// that redraws its own push messages (no registry serves the SDK); true from onRerender means it has.
package com.webengage.sdk.android.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public interface CustomPushRerender {
    boolean onRerender(Context context, PushNotificationData data, Bundle extras);
}
