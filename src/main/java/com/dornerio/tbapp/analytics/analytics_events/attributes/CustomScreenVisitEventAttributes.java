/*
 * Holds the attributes of a custom screen-visit event: name, source, URL, type and a combined
 * screen detail. The first four are public string fields that start as "" and have null-rejecting
 * setters. screenDetail also starts as "" but has only a setter and no getter, so readers use the
 * field.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class CustomScreenVisitEventAttributes {
    public final String getScreenName() {
        return this.screenName;
    }

    public final void setScreenName(final String str) {
        // Throws on null, so a value set here is never null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screenName = str;
    }

    public final String getScreenSource() {
        return this.screenSource;
    }

    public final void setScreenSource(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screenSource = str;
    }

    public final String getScreenUrl() {
        return this.screenUrl;
    }

    public final void setScreenUrl(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screenUrl = str;
    }

    public final String getScreenType() {
        return this.screenType;
    }

    public final void setScreenType(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screenType = str;
    }

    /**
     * These four fields have accessors; each reads back as "" until it is set.
     */
    public String screenName = "";
    public String screenSource = "";
    public String screenUrl = "";
    public String screenType = "";

    /** The screen and its detail ("ZalteTiaExamEnrolled~goal title"), as the purchased goal page sends it. */
    public String screenDetail = "";

    public final void setScreenDetail(final String str) {
        this.screenDetail = str;
    }
}
