/*
 * Renders a push as an image banner. showNotification fills in a missing title and shared bitmap
 * on the model, then builds collapsed and expanded RemoteViews that each show a single bitmap in
 * the same layout. It attaches both views to the builder from NotificationDefaults, posts the
 * notification and, when a time is set, schedules its dismissal. The two view builders differ only
 * in which model bitmap they try first; each falls back to the shared bitmap and then to the
 * default one.
 */
package com.dornerio.tbapp.notifications.notificationTypes.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dornerio.tbapp.notifications.R;
import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel;
import com.dornerio.tbapp.notifications.weNotifications.NotificationDefaults;

import java.util.Locale;

import app.config.AppPreferences;

public final class CustomBannerNotification extends NotificationDefaults {
    /**
     * Collapsed view: picks getBitmapSmall(), else getBitmap(), else loadDefaultBitmap(context);
     * e.g. a model with only getBitmap() set shows that same bitmap in both sizes.
     */
    public final RemoteViews buildSmallBannerViews(Context context, CustomNotificationModel customNotificationModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notification_layout2);
        Bitmap bitmapSmall = customNotificationModel.getBitmapSmall();
        if (bitmapSmall == null) {
            bitmapSmall = customNotificationModel.getBitmap();
        }
        if (bitmapSmall == null) {
            bitmapSmall = loadDefaultBitmap(context);
        }
        remoteViews.setImageViewBitmap(R.id.banner_iv, bitmapSmall);
        return remoteViews;
    }

    /**
     * Expanded view in the same layout as the collapsed one, preferring getBitmapBig() over the
     * shared bitmap.
     */
    public final RemoteViews buildBigBannerViews(Context context, CustomNotificationModel customNotificationModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notification_layout2);
        Bitmap bitmapBig = customNotificationModel.getBitmapBig();
        if (bitmapBig == null) {
            bitmapBig = customNotificationModel.getBitmap();
        }
        if (bitmapBig == null) {
            bitmapBig = loadDefaultBitmap(context);
        }
        remoteViews.setImageViewBitmap(R.id.banner_iv, bitmapBig);
        return remoteViews;
    }

    public final void showNotification(Context context, CustomNotificationModel customNotificationModel) {
        // The notification is shown only if the user preference allows notifications or
        // isGeneralAction accepts the model; otherwise the call does nothing at all.
        if (AppPreferences.isNotificationEnabled() || isGeneralAction(customNotificationModel)) {
            if (TextUtils.isEmpty(customNotificationModel.getTitle())) {
                String appName = context.getString(com.dornerio.tbapp.resource_module.R.string.app_name_tb);
                customNotificationModel.setTitle(appName);
            }
            // Because the shared bitmap is filled here first, the fallback chains in both view
            // builders stop at getBitmap() unless loadDefaultBitmap returned null.
            if (customNotificationModel.getBitmap() == null) {
                customNotificationModel.setBitmap(loadDefaultBitmap(context));
            }
            RemoteViews bigViews = buildBigBannerViews(context, customNotificationModel);
            RemoteViews smallViews = buildSmallBannerViews(context, customNotificationModel);
            NotificationCompat.Builder builder = buildNotificationBuilder(context, customNotificationModel);
            // With a null builder nothing is posted and no dismissal is scheduled.
            if (builder != null) {
                // DecoratedCustomViewStyle wraps the custom views in the system header and action
                // row, so the dismiss action added next is still displayed.
                builder.setCustomContentView(smallViews).setCustomBigContentView(bigViews).setColor(0).setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                // The dismiss action has no icon (0), and its label is upper-cased with the
                // device's default locale.
                if (customNotificationModel.getDismiss()) {
                    Locale locale = Locale.getDefault();
                    String dismissLabel = "dismiss".toUpperCase(locale);
                    builder.addAction(0, dismissLabel, buildDismissIntent(context, customNotificationModel.getId()));
                }
                postNotification(context, builder, customNotificationModel);
                // The dismissal is scheduled only after posting, and only when the model carries a
                // time; a missing stickyTill is passed as 0.
                if (customNotificationModel.getTime() != null) {
                    long longValue = customNotificationModel.getTime().longValue();
                    Long stickyTill = customNotificationModel.getStickyTill();
                    // Leaves the last argument at its default value
                    scheduleDismiss(context, longValue, stickyTill != null ? stickyTill.longValue() : 0L, customNotificationModel.getId(), "");
                }
            }
        }
    }
}
