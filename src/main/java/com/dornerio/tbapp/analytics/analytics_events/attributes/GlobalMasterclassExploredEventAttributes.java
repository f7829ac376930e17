/*
 * Holds the masterclass id and name for a masterclass-explored event. Both public fields start as
 * "", and their setters reject null.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalMasterclassExploredEventAttributes {

    public final String getMasterclassId() {
        return this.masterclassId;
    }

    public final void setMasterclassId(final String str) {
        // On null this throws and the previous id stays in place.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.masterclassId = str;
    }

    public final String getMasterclassName() {
        return this.masterclassName;
    }

    public final void setMasterclassName(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.masterclassName = str;
    }

    public String masterclassId = "";
    public String masterclassName = "";
}
