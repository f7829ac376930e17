/*
 * Renders incoming WebEngage push notifications with the app's own notification classes when the
 * payload asks for one. onRender builds click and dismiss PendingIntents from the SDK factory and
 * wraps them with the push data into one CustomNotificationModel. It then reads the "UI"
 * custom-data value to pick the class that shows it, returning true only when one of those classes
 * was shown. onRerender never takes over and always returns false.
 */
package com.dornerio.tbapp.notifications.weNotifications;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel;
import com.dornerio.tbapp.notifications.notificationTypes.ui.CustomBannerNotification;
import com.dornerio.tbapp.notifications.notificationTypes.ui.CustomBannerTimerNotification;
import com.dornerio.tbapp.notifications.notificationTypes.ui.CustomHorizontalImagesNotification;
import com.dornerio.tbapp.notifications.notificationTypes.ui.CustomTimerNotification;
import com.webengage.sdk.android.PendingIntentFactory;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;

import kotlin.jvm.internal.Intrinsics;

import va0.NotificationModelFactory;

public final class WERenderer implements CustomPushRender, CustomPushRerender {

    @Override
    public boolean onRender(Context context, PushNotificationData pushNotification) {
        if (pushNotification != null && context != null) {

            // The click intent targets the payload's primary call to action; the trailing true is
            // passed straight to the SDK factory.
            PendingIntent pendingIntent = PendingIntentFactory.constructPushClickPendingIntent(context, pushNotification, pushNotification.getPrimeCallToAction(), true);

            PendingIntent deleteIntent = PendingIntentFactory.constructPushDeletePendingIntent(context, pushNotification);

            // Both intents must be non-null before the model is built; a null one throws here
            // instead of reaching the notification classes.
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
            Intrinsics.checkNotNullExpressionValue(deleteIntent, "deleteIntent");

            CustomNotificationModel model = NotificationModelFactory.createNotificationModel(pushNotification, pendingIntent, deleteIntent);

            String  customDataKeyVal;

            // A missing "UI" entry becomes "0", which matches no case, so such pushes fall to
            // default and return false. The value is compared as text: an Integer 3 and the string
            // "3" both select case "3", but a Double 3.0 gives "3.0" and matches nothing.
            Object customData = pushNotification.getCustomData().get("UI");
            if(customData == null) customData = "0";
            customDataKeyVal = customData.toString();

            // Values 4, 5 and 6 have no case and return false like any other unknown value; each
            // matched case shows its notification and returns true at once.
            switch (customDataKeyVal) {
                case "1":
                    new CustomTimerNotification().showNotification(context, model);
                    return true;
                case "2":
                    new CustomBannerNotification().showNotification(context, model);
                    return true;
                case "3":
                    new CustomBannerTimerNotification().showNotification(context, model);
                    return true;
                case "7":
                    new CustomHorizontalImagesNotification().showNotification(context, model);
                    return true;
                default:
                    return false;
            }
        } else {
            // The error message is built but never emitted
            StringBuilder message = new StringBuilder();
            message.append("Notification error: context is -> ");
            message.append(context);
            message.append(" pushNotification data is -> ");
            message.append(pushNotification);
        }
        return false;
    }


    @Override
    public boolean onRerender(Context context, PushNotificationData pushNotification, Bundle quickAccess) {
        // Rerendering is never handled here, so this returns false on every call whatever the
        // inputs.
        return false;
    }
}
