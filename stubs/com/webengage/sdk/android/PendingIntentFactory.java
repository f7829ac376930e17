// Stand-in for com.webengage.sdk.android.PendingIntentFactory, the WebEngage SDK's builder of the intents a push
// fires when tapped or swiped away (no registry serves the SDK): broadcasts to the app's own package that carry
// the message's variation id and, for a tap, the call to action's id and action, so the click is still seen.
package com.webengage.sdk.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.PushNotificationData;

public final class PendingIntentFactory {
    public static final String ACTION_PUSH_CLICK = "com.webengage.sdk.android.PUSH_CLICK";
    public static final String ACTION_PUSH_DELETE = "com.webengage.sdk.android.PUSH_DELETE";

    private PendingIntentFactory() {
    }

    public static PendingIntent constructPushClickPendingIntent(Context context, PushNotificationData data, CallToAction callToAction, boolean dismissOnClick) {
        Intent intent = new Intent(ACTION_PUSH_CLICK).setPackage(context.getPackageName());
        intent.putExtra("variation_id", data.getVariationId());
        intent.putExtra("dismiss_on_click", dismissOnClick);
        if (callToAction != null) {
            intent.putExtra("cta_id", callToAction.getId());
            intent.putExtra("cta_action", callToAction.getAction());
        }
        return PendingIntent.getBroadcast(context, requestCode(data, 1), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent constructPushDeletePendingIntent(Context context, PushNotificationData data) {
        Intent intent = new Intent(ACTION_PUSH_DELETE).setPackage(context.getPackageName());
        intent.putExtra("variation_id", data.getVariationId());
        return PendingIntent.getBroadcast(context, requestCode(data, 2), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static int requestCode(PushNotificationData data, int kind) {
        return String.valueOf(data.getVariationId()).hashCode() * 31 + kind;
    }
}
