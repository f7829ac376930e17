/*
 * Handles taps on app notifications that arrive as broadcasts. onReceive reads a notification id
 * and a deeplink from the intent extras. When the intent's action is the click action, it hands
 * them to handleNotificationClick. That method dispatches the deeplink for navigation through
 * NotificationModule, cancels the notification by id, then tries to collapse the status bar
 * through reflection. The companion exposes the click action string to code that builds these
 * intents.
 */
package com.dornerio.tbapp.notifications.notificationTypes.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.Triple;

import com.dornerio.tbapp.models.params.NotificationNavigationParams;
import com.dornerio.tbapp.notifications.notificationTypes.utils.NotificationConstants;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.channel.NotificationModule;

import va0.NotificationModelFactory;

public final class NotificationClickBroadcast extends BroadcastReceiver {
    public static final String STATUS_BAR_SERVICE = "statusbar";
    public static final String CLICK_ACTION = "click";
    public static final NotificationClickBroadcast.Companion Companion = new NotificationClickBroadcast.Companion((DefaultConstructorMarker)null);

    public final void collapseStatusBar(Context context) {
        try {
            // The service is looked up by the name statusbar and its collapsePanels method is
            // called by reflection; a missing service or method throws inside the try and is
            // caught.
            Object statusBar = context.getSystemService(STATUS_BAR_SERVICE);
            Intrinsics.checkNotNullExpressionValue(statusBar, "context.getSystemService(STATUS_BAR)");
            Class.forName("android.app.StatusBarManager").getMethod("collapsePanels").invoke(statusBar);
        } catch (Exception e) {
            // the failure message is built but not logged
            new StringBuilder().append("Notification_UI_7 : ").append(e);
        }

    }

    public final void handleNotificationClick(Context context, int id, String deeplink) {
        NotificationNavigationParams notificationNavigationParams = new NotificationNavigationParams(deeplink);

        // Navigation is dispatched first, before the notification is cancelled and the shade
        // collapsed.
        NotificationModule.INSTANCE.dispatch(new Triple<>(context, notificationNavigationParams, NotificationModule.NotificationAction.START_DEEPLINK_VIA_ROUTER_ACTIVITY));

        NotificationModelFactory.cancelNotification(context, id);

        this.collapseStatusBar(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Integer id = null;
        String deeplink = null;
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Bundle.getInt returns 0 when the id key is absent, so id stays null only when
                // the intent or its extras are null.
                id = extras.getInt("id");
            }
        }

        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The deeplink may still be null here and is passed on unchanged.
                deeplink = extras.getString(NotificationConstants.Companion.getDeeplinkKey());
            }
        }

        // proceed only when context, id and intent are all present
        Object[] values = new Object[]{context, id, intent};
        boolean allPresent = true;
        for (int index = 0; index < values.length; ++index) {
            if (values[index] == null) {
                allPresent = false;
                break;
            }
        }

        if (allPresent) {
            kotlin.collections.ArraysKt.filterNotNull(values);
            Intrinsics.checkNotNull(intent);
            String action = intent.getAction();
            // Any action other than click is ignored, and the id may be 0 if the extra was
            // missing.
            if (Intrinsics.areEqual(action, CLICK_ACTION)) {
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNull(id);
                this.handleNotificationClick(context, id, deeplink);
            }
        }
    }

    public static final String getClickAction() {
        return CLICK_ACTION;
    }

    public static final class Companion {
        public final String getClickAction() {
            return NotificationClickBroadcast.getClickAction();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
