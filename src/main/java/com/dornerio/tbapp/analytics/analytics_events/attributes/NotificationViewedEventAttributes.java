package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a notification-viewed event. All six fields start as empty strings,
 * and no setter accepts null.
 */
public final class NotificationViewedEventAttributes {

    public String screenName = "";
    public String notificationId = "";
    public String title = "";
    public String body = "";
    public String category = "";
    public String actionUrl = "";

    public final String getScreenName() {
        return screenName;
    }

    public final void setScreenName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        screenName = str;
    }

    public final String getNotificationId() {
        return notificationId;
    }

    public final void setNotificationId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        notificationId = str;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }

    public final String getBody() {
        return body;
    }

    public final void setBody(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        body = str;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        category = str;
    }

    public final String getActionUrl() {
        return actionUrl;
    }

    public final void setActionUrl(String str) {
        // The URL is stored as given, without validation, and null throws.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        actionUrl = str;
    }

    // The in-app notification list also sends the activity's verb and object, the screen, a label and a value.
    public String verb = "";

    public final String getVerb() {
        return this.verb;
    }

    public final void setVerb(String str) {
        this.verb = str;
    }

    public String objectX = "";

    public final String getObjectX() {
        return this.objectX;
    }

    public final void setObjectX(String str) {
        this.objectX = str;
    }

    public String screen = "";

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String str) {
        this.screen = str;
    }

    public String label = "";

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public String value = "";

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String str) {
        this.value = str;
    }
}
