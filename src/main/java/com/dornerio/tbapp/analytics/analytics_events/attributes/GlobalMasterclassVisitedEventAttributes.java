/*
 * Holds only the masterclass id for a visit event. The id starts as "" and has a setter that
 * rejects null.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalMasterclassVisitedEventAttributes {

    public final String getMasterclassId() {
        return this.masterclassId;
    }

    public final void setMasterclassId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.masterclassId = str;
    }

    public String masterclassId = "";
}
