// Stand-in for com.xiaomi.mipush.sdk.PushMessageReceiver, the Xiaomi push SDK's receiver base class (no
// registry serves the SDK). The SDK's service turns its broadcasts into these callbacks; no such service
// runs here, so onReceive hands nothing on and the callbacks are reached only by a direct call.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The outcome of a command sent to the SDK (for example "register"). */
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    /** A pass-through message: its content is left to the app. */
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
