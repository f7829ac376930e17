/*
 * Holds the filter type, sort order and filter subject for a doubts filter event. Each is a public
 * string that starts as "" and has a getter and a setter that rejects null.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtsFilterEventAttributes {
    public final String getFilterType() {
        return this.filterType;
    }

    public final void setFilterType(final String str) {
        // Throws on null; direct writes to the public field are not checked.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.filterType = str;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final void setSortOrder(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sortOrder = str;
    }

    public final String getFilterSubject() {
        return this.filterSubject;
    }

    public final void setFilterSubject(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.filterSubject = str;
    }

    public String filterType = "";
    public String sortOrder = "";
    public String filterSubject = "";
}
