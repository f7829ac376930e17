/*
 * Holds attributes for a notification-viewed event in public String fields that all start as "".
 * The first six fields have setters that throw on null before storing, while the setters of verb,
 * objectX, screen, label and value assign directly. Getters return the fields unchanged, and no
 * field depends on another.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewedEventAttributes {

    /**
     * screenName here and screen below are two separate fields; setting one never updates the
     * other, so they can carry different values.
     */
    public String screenName = "";
    public String notificationId = "";
    public String title = "";
    public String body = "";
    /**
     * category is free text with no fixed set of allowed values in this class.
     */
    public String category = "";
    /**
     * actionUrl is stored as given; nothing checks its format or that it is non-empty.
     */
    public String actionUrl = "";

    public final String getScreenName() {
        return screenName;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
    }

    public final String getNotificationId() {
        return notificationId;
    }

    public final void setNotificationId(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "<set-?>");
        this.notificationId = notificationId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        Intrinsics.checkNotNullParameter(body, "<set-?>");
        this.body = body;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final String getActionUrl() {
        return actionUrl;
    }

    public final void setActionUrl(String actionUrl) {
        Intrinsics.checkNotNullParameter(actionUrl, "<set-?>");
        this.actionUrl = actionUrl;
    }

    // The in-app notification list also sends the activity's verb and object, the screen, a label and a value.
    public String verb = "";

    public final String getVerb() {
        return this.verb;
    }

    public final void setVerb(String verb) {
        this.verb = verb;
    }

    public String objectX = "";

    public final String getObjectX() {
        return this.objectX;
    }

    public final void setObjectX(String objectX) {
        this.objectX = objectX;
    }

    public String screen = "";

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public String label = "";

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * value is a String like the rest, so any number must be converted by the caller before
     * setValue.
     */
    public String value = "";

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
