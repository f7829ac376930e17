/*
 * Holds the attributes of a Zaltetia page visit: page source and title, enrollment flag,
 * call-to-action text, coaching id and name, and batch id. Each value has a getter and a setter
 * paired with a public field. Nothing links the fields to one another, so callers can set them in
 * any order.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Zaltetia page payload. isEnrolled defaults to false here, unlike the course page payload
 * where it defaults to true. The six strings default to "" and their setters reject null, but the
 * public fields accept unchecked direct writes.
 */
public final class GlobalZaltetiaPageVisitedAttributes {

    public final String getPageSource() {
        return this.pageSource;
    }

    public final void setPageSource(final String str) {
        // Throws before assigning, so a null argument leaves pageSource as it was.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pageSource = str;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    public final void setPageTitle(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pageTitle = str;
    }

    public final boolean isEnrolled() {
        return this.isEnrolled;
    }

    /**
     * Takes any boolean. Since the field starts false, recording a visit by an enrolled user needs
     * this call with true.
     */
    public final void setEnrolled(final boolean b) {
        this.isEnrolled = b;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    public final void setCtaText(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ctaText = str;
    }

    public final String getCoachingId() {
        return this.coachingId;
    }

    public final void setCoachingId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.coachingId = str;
    }

    public final String getCoachingName() {
        return this.coachingName;
    }

    public final void setCoachingName(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.coachingName = str;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final void setBatchId(final String str) {
        // batchId is set on its own; the class does not check that it agrees with coachingId.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.batchId = str;
    }

    public String pageSource = "";
    public String pageTitle = "";
    public boolean isEnrolled;
    public String ctaText = "";
    public String coachingId = "";
    public String coachingName = "";
    public String batchId = "";
}
