/*
 * Renders a text-only countdown notification. Both view builders turn the model's time in minutes
 * into a chronometer counting down from now, hide it when it cannot run, and set the HTML-parsed
 * title and message. showNotification defaults the title, builds collapsed and expanded views in
 * their own layouts, and attaches them to the builder from NotificationDefaults. It then
 * optionally adds a dismiss action, posts the notification, and schedules dismissal when a time is
 * set. Neither view shows an image.
 */
package com.dornerio.tbapp.notifications.notificationTypes.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import com.dornerio.tbapp.notifications.R;
import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel;
import com.dornerio.tbapp.notifications.weNotifications.NotificationDefaults;

import java.util.Locale;

import app.config.AppPreferences;

public final class CustomTimerNotification extends NotificationDefaults {
    /**
     * Collapsed view; a null time is read as 0 minutes.
     */
    public final RemoteViews buildSmallTimerViews(Context context, CustomNotificationModel customNotificationModel) {
        long minutes;
        Long time = customNotificationModel.getTime();
        if (time != null) {
            minutes = time.longValue();
        } else {
            minutes = 0;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notification_layout1);
        // The timer counts down the given number of minutes
        long chronometerBase = SystemClock.elapsedRealtime() + (minutes * 60 * 1000);
        // Example: 2 minutes gives base = now + 120000 ms, so the counting-down chronometer shows
        // 02:00 and reaches zero once that time has passed.
        remoteViews.setChronometer(R.id.timer, chronometerBase, null, true);
        // The countdown setter needs API level 24, hence the guard.
        if (isNougatOrLater()) {
            remoteViews.setChronometerCountDown(R.id.timer, true);
        }
        // Visibility is 8 (GONE) for zero or negative minutes, or before Nougat where the
        // chronometer would count up, and 0 (VISIBLE) otherwise.
        remoteViews.setViewVisibility(R.id.timer, (minutes <= 0 || !isNougatOrLater()) ? 8 : 0);
        Spanned titleText = HtmlCompat.fromHtml(customNotificationModel.getTitle(), 0);
        Spanned messageText = HtmlCompat.fromHtml(customNotificationModel.getMsg(), 0);
        remoteViews.setTextViewText(R.id.subtitle_tv, messageText);
        remoteViews.setTextViewText(R.id.title_tv, titleText);
        return remoteViews;
    }

    /**
     * Expanded view: the same content as the collapsed one; only the layout differs.
     */
    public final RemoteViews buildBigTimerViews(Context context, CustomNotificationModel customNotificationModel) {
        long minutes;
        Long time = customNotificationModel.getTime();
        if (time != null) {
            minutes = time.longValue();
        } else {
            minutes = 0;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notification_layout1_expanded);
        long chronometerBase = SystemClock.elapsedRealtime() + (minutes * 60 * 1000);
        remoteViews.setChronometer(R.id.timer, chronometerBase, null, true);
        if (isNougatOrLater()) {
            remoteViews.setChronometerCountDown(R.id.timer, true);
        }
        remoteViews.setViewVisibility(R.id.timer, (minutes <= 0 || !isNougatOrLater()) ? 8 : 0);
        Spanned titleText = HtmlCompat.fromHtml(customNotificationModel.getTitle(), 0);
        Spanned messageText = HtmlCompat.fromHtml(customNotificationModel.getMsg(), 0);
        remoteViews.setTextViewText(R.id.subtitle_tv, messageText);
        remoteViews.setTextViewText(R.id.title_tv, titleText);
        return remoteViews;
    }

    public final void showNotification(Context context, CustomNotificationModel customNotificationModel) {
        if (AppPreferences.isNotificationEnabled() || isGeneralAction(customNotificationModel)) {
            // Both view builders parse the title, so the app-name default must be set first.
            if (TextUtils.isEmpty(customNotificationModel.getTitle())) {
                String appName = context.getString(com.dornerio.tbapp.resource_module.R.string.app_name_tb);
                customNotificationModel.setTitle(appName);
            }
            RemoteViews smallViews = buildSmallTimerViews(context, customNotificationModel);
            RemoteViews bigViews = buildBigTimerViews(context, customNotificationModel);
            NotificationCompat.Builder builder = buildNotificationBuilder(context, customNotificationModel);
            // With a null builder nothing is posted and no dismissal is scheduled.
            if (builder != null) {
                // The decorated style keeps the system header and action row, so a dismiss action
                // remains visible beside the custom views.
                builder.setCustomContentView(smallViews).setCustomBigContentView(bigViews).setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                if (customNotificationModel.getDismiss()) {
                    Locale locale = Locale.getDefault();
                    String dismissLabel = "dismiss".toUpperCase(locale);
                    builder.addAction(0, dismissLabel, buildDismissIntent(context, customNotificationModel.getId()));
                }
                postNotification(context, builder, customNotificationModel);
                // Dismissal is scheduled only when a time is set; a missing stickyTill is passed
                // as 0.
                if (customNotificationModel.getTime() != null) {
                    long longValue = customNotificationModel.getTime().longValue();
                    Long stickyTill = customNotificationModel.getStickyTill();
                    // Unlike the other types here, the last argument is the channel id as a
                    // string, so getChannel() must be non-null whenever a time is set.
                    scheduleDismiss(context, longValue, stickyTill != null ? stickyTill.longValue() : 0L, customNotificationModel.getId(), String.valueOf(customNotificationModel.getChannel().getId()));
                }
            }
        }
    }
}
