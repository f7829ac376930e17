/*
 * Renders a push whose collapsed view shows an HTML title and message, and whose expanded view
 * shows three images, each with its own deeplink. bindImages picks a bitmap for each slot.
 * setDeeplinkClick then gives each slot a PendingIntent that broadcasts to
 * NotificationClickBroadcast with that slot's deeplink and the notification id. showNotification
 * defaults the title and shared bitmap, builds both views, attaches them to the builder from
 * NotificationDefaults, posts the notification and, when a time is set, schedules its dismissal.
 */
package com.dornerio.tbapp.notifications.notificationTypes.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import com.dornerio.tbapp.notifications.R;
import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel;
import com.dornerio.tbapp.notifications.notificationTypes.services.NotificationClickBroadcast;
import com.dornerio.tbapp.notifications.notificationTypes.utils.NotificationConstants;
import com.dornerio.tbapp.notifications.weNotifications.NotificationDefaults;

import java.util.Locale;

import app.config.AppPreferences;

public final class CustomHorizontalImagesNotification extends NotificationDefaults {
    /**
     * Wires one image view to a click broadcast carrying the deeplink under the
     * NotificationConstants key and the notification id under "id".
     */
    public final void setDeeplinkClick(RemoteViews remoteViews, int viewId, Context context, String deeplink, int notificationId) {
        Intent intent = new Intent(context, NotificationClickBroadcast.class);
        intent.setAction(NotificationClickBroadcast.Companion.getClickAction());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(NotificationConstants.Companion.getDeeplinkKey(), deeplink);
        intent.putExtra("id", notificationId);
        // The request code notificationId + viewId keeps the three slots' PendingIntents apart:
        // PendingIntents that differ only in their extras are treated as the same one, so all taps
        // would deliver a single deeplink. FLAG_IMMUTABLE means whoever fires the intent cannot
        // fill it in or change it.
        remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(context, notificationId + viewId, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Collapsed view: title and message only, both parsed as legacy-mode HTML.
     */
    public final RemoteViews buildTextViews(Context context, CustomNotificationModel customNotificationModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notification_layout7);
        Spanned titleText = HtmlCompat.fromHtml(customNotificationModel.getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        Spanned messageText = HtmlCompat.fromHtml(customNotificationModel.getMsg(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        remoteViews.setTextViewText(R.id.title_tv, titleText);
        remoteViews.setTextViewText(R.id.subtitle_tv, messageText);
        return remoteViews;
    }

    /**
     * Expanded view: a fresh layout is handed to bindImages, which fills it and returns it.
     */
    public final RemoteViews buildExpandedImageViews(Context context, CustomNotificationModel customNotificationModel) {
        return bindImages(new RemoteViews(context.getPackageName(), R.layout.push_notification_layout7_expanded), context, customNotificationModel);
    }

    /**
     * Slot fallbacks differ: the first two slots use img1 or img2, else getBitmapSmall(), while
     * the third uses img3, else loadDefaultBitmap(context). For example, a model with only
     * bitmapSmall shows it twice, next to the default image.
     */
    public final RemoteViews bindImages(RemoteViews remoteViews, Context context, CustomNotificationModel customNotificationModel) {
        Bitmap firstImage;
        Bitmap secondImage;
        Bitmap thirdImage;
        int oneViewId = R.id.one_iv;
        Bitmap img1 = customNotificationModel.getImg1();
        if (img1 == null) {
            firstImage = customNotificationModel.getBitmapSmall();
        } else {
            firstImage = img1;
        }
        setImageIfPresent(remoteViews, oneViewId, firstImage);
        int twoViewId = R.id.two_iv;
        Bitmap img2 = customNotificationModel.getImg2();
        if (img2 == null) {
            secondImage = customNotificationModel.getBitmapSmall();
        } else {
            secondImage = img2;
        }
        setImageIfPresent(remoteViews, twoViewId, secondImage);
        int threeViewId = R.id.three_iv;
        Bitmap img3 = customNotificationModel.getImg3();
        if (img3 == null) {
            thirdImage = loadDefaultBitmap(context);
        } else {
            thirdImage = img3;
        }
        setImageIfPresent(remoteViews, threeViewId, thirdImage);
        // Click targets are attached to all three slots whatever bitmap they received, each
        // reading its own deeplink field.
        setDeeplinkClick(remoteViews, oneViewId, context, customNotificationModel.getDeeplink1(), customNotificationModel.getId());
        setDeeplinkClick(remoteViews, twoViewId, context, customNotificationModel.getDeeplink2(), customNotificationModel.getId());
        setDeeplinkClick(remoteViews, threeViewId, context, customNotificationModel.getDeeplink3(), customNotificationModel.getId());
        return remoteViews;
    }

    public final void showNotification(Context context, CustomNotificationModel customNotificationModel) {
        if (AppPreferences.isNotificationEnabled() || isGeneralAction(customNotificationModel)) {
            // The title is defaulted before buildTextViews parses it.
            if (TextUtils.isEmpty(customNotificationModel.getTitle())) {
                String appName = context.getString(com.dornerio.tbapp.resource_module.R.string.app_name_tb);
                customNotificationModel.setTitle(appName);
            }
            if (customNotificationModel.getBitmap() == null) {
                customNotificationModel.setBitmap(loadDefaultBitmap(context));
            }
            RemoteViews expandedViews = buildExpandedImageViews(context, customNotificationModel);
            RemoteViews textViews = buildTextViews(context, customNotificationModel);
            // With a null builder nothing is posted and no dismissal is scheduled.
            NotificationCompat.Builder builder = buildNotificationBuilder(context, customNotificationModel);
            if (builder != null) {
                // setAutoCancel(true) removes the notification when its body is tapped, while taps
                // on the images go through the per-slot broadcast intents set in bindImages.
                builder.setCustomContentView(textViews).setCustomBigContentView(expandedViews).setColor(0).setStyle(new NotificationCompat.BigTextStyle()).setAutoCancel(true);
                // The dismiss action has no icon (0), and its label is upper-cased with the
                // default locale.
                if (customNotificationModel.getDismiss()) {
                    Locale locale = Locale.getDefault();
                    String dismissLabel = "dismiss".toUpperCase(locale);
                    builder.addAction(0, dismissLabel, buildDismissIntent(context, customNotificationModel.getId()));
                }
                postNotification(context, builder, customNotificationModel);
                // Posting comes first; the dismissal is scheduled only if the model has a time,
                // with a missing stickyTill passed as 0.
                if (customNotificationModel.getTime() != null) {
                    long longValue = customNotificationModel.getTime().longValue();
                    Long stickyTill = customNotificationModel.getStickyTill();
                    // Leaves the last argument at its default value
                    scheduleDismiss(context, longValue, stickyTill != null ? stickyTill.longValue() : 0L, customNotificationModel.getId(), "");
                }
            }
        }
    }

    /**
     * A null bitmap leaves the view as the layout defines it, rather than clearing it.
     */
    public final void setImageIfPresent(RemoteViews remoteViews, int viewId, Bitmap bitmap) {
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(viewId, bitmap);
        }
    }
}
