package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * All three fields start as empty strings and each setter passes its argument through Intrinsics.checkNotNullParameter, so
 * unset fields read as empty, not null.
 */
public final class SearchExceptionEventAttributes {
    public String exceptionType = "";
    public String exceptionMessage = "";
    public String searchQuery = "";

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final String getExceptionMessage() {
        return this.exceptionMessage;
    }

    public final String getExceptionType() {
        return this.exceptionType;
    }

    public final void setSearchQuery(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }

    public final void setExceptionMessage(String exceptionMessage) {
        Intrinsics.checkNotNullParameter(exceptionMessage, "<set-?>");
        this.exceptionMessage = exceptionMessage;
    }

    public final void setExceptionType(String exceptionType) {
        Intrinsics.checkNotNullParameter(exceptionType, "<set-?>");
        this.exceptionType = exceptionType;
    }
}
