/*
 * Renders a push with a countdown. Both view builders read the model's time as minutes and start a
 * RemoteViews chronometer that runs down to zero from now; they also set the HTML-parsed title and
 * message, and the expanded layout adds a banner bitmap. showNotification defaults the title,
 * builds the two views and attaches them to the builder from NotificationDefaults with the
 * decorated custom style. It then optionally adds a dismiss action, posts the notification, and
 * schedules dismissal when a time is present, so the same getTime() value drives both the visible
 * timer and scheduleDismiss.
 */
package com.dornerio.tbapp.notifications.notificationTypes.ui;

import android.content.Context;
import android.graphics.Bitmap;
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

public final class CustomBannerTimerNotification extends NotificationDefaults {
    /**
     * Collapsed view with the timer, title and message, but no image.
     */
    public final RemoteViews buildSmallTimerViews(Context context, CustomNotificationModel customNotificationModel) {
        long minutes;
        Long time = customNotificationModel.getTime();
        // A missing time becomes 0 minutes, which hides the timer further down.
        if (time != null) {
            minutes = time.longValue();
        } else {
            minutes = 0;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notification_layout1);
        // The timer counts down the given number of minutes
        long chronometerBase = SystemClock.elapsedRealtime() + (minutes * 60 * 1000);
        // The base is a future elapsedRealtime instant: with 5 minutes, base = now + 5*60*1000 =
        // now + 300000 ms, so a counting-down chronometer starts at 05:00 and reaches 00:00 when
        // that time has passed.
        remoteViews.setChronometer(R.id.timer, chronometerBase, null, true);
        // setChronometerCountDown exists only from API level 24, hence the guard.
        if (isNougatOrLater()) {
            remoteViews.setChronometerCountDown(R.id.timer, true);
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The timer is hidden when there is nothing to count
        // (0 or fewer minutes) or when counting down is unavailable, since the chronometer would
        // otherwise count up.
        remoteViews.setViewVisibility(R.id.timer, (minutes <= 0 || !isNougatOrLater()) ? 8 : 0);
        // Flag 0 is FROM_HTML_MODE_LEGACY, so simple HTML tags in the title and message render as
        // styled text.
        Spanned titleText = HtmlCompat.fromHtml(customNotificationModel.getTitle(), 0);
        Spanned messageText = HtmlCompat.fromHtml(customNotificationModel.getMsg(), 0);
        remoteViews.setTextViewText(R.id.subtitle_tv, messageText);
        remoteViews.setTextViewText(R.id.title_tv, titleText);
        return remoteViews;
    }

    /**
     * Expanded counterpart in its own layout: the same timer setup, plus a banner image.
     */
    public final RemoteViews buildBigTimerViews(Context context, CustomNotificationModel customNotificationModel) {
        long minutes;
        Long time = customNotificationModel.getTime();
        if (time != null) {
            minutes = time.longValue();
        } else {
            minutes = 0;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notification_layout3_expanded);
        long chronometerBase = SystemClock.elapsedRealtime() + (minutes * 60 * 1000);
        remoteViews.setChronometer(R.id.timer, chronometerBase, null, true);
        if (isNougatOrLater()) {
            remoteViews.setChronometerCountDown(R.id.timer, true);
        }
        remoteViews.setViewVisibility(R.id.timer, (minutes <= 0 || !isNougatOrLater()) ? 8 : 0);
        Spanned titleText = HtmlCompat.fromHtml(customNotificationModel.getTitle(), 0);
        Spanned messageText = HtmlCompat.fromHtml(customNotificationModel.getMsg(), 0);
        // The image is chosen in the order big, small, shared, then default. showNotification in
        // this class does not pre-fill the shared bitmap, so the default is used whenever the
        // model carries no bitmaps.
        Bitmap bitmapBig = customNotificationModel.getBitmapBig();
        if (bitmapBig == null) {
            bitmapBig = customNotificationModel.getBitmapSmall();
        }
        if (bitmapBig == null) {
            bitmapBig = customNotificationModel.getBitmap();
        }
        if (bitmapBig == null) {
            bitmapBig = loadDefaultBitmap(context);
        }
        remoteViews.setImageViewBitmap(R.id.banner_iv, bitmapBig);
        remoteViews.setTextViewText(R.id.subtitle_tv, messageText);
        remoteViews.setTextViewText(R.id.title_tv, titleText);
        return remoteViews;
    }

    public final void showNotification(Context context, CustomNotificationModel customNotificationModel) {
        if (AppPreferences.isNotificationEnabled() || isGeneralAction(customNotificationModel)) {
            // The title must be set before the views are built, because both builders pass it to
            // HtmlCompat.fromHtml.
            if (TextUtils.isEmpty(customNotificationModel.getTitle())) {
                String appName = context.getString(com.dornerio.tbapp.resource_module.R.string.app_name_tb);
                customNotificationModel.setTitle(appName);
            }
            RemoteViews smallViews = buildSmallTimerViews(context, customNotificationModel);
            RemoteViews bigViews = buildBigTimerViews(context, customNotificationModel);
            NotificationCompat.Builder builder = buildNotificationBuilder(context, customNotificationModel);
            // With a null builder nothing is posted and no dismissal is scheduled.
            if (builder != null) {
                // The decorated style keeps the system header and action row around the custom
                // views, so an added dismiss action stays visible.
                builder.setCustomContentView(smallViews).setCustomBigContentView(bigViews).setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                // The dismiss action has no icon (0), and its label is upper-cased with the
                // default locale.
                if (customNotificationModel.getDismiss()) {
                    Locale locale = Locale.getDefault();
                    String dismissLabel = "dismiss".toUpperCase(locale);
                    builder.addAction(0, dismissLabel, buildDismissIntent(context, customNotificationModel.getId()));
                }
                postNotification(context, builder, customNotificationModel);
                // Dismissal is scheduled only when a time exists, after posting; a missing
                // stickyTill goes in as 0.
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
