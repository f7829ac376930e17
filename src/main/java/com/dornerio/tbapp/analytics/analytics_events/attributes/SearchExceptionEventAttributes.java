package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * All three fields start as empty strings and each setter passes its argument through r_2.j, so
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
        r_2.j(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }

    public final void setExceptionMessage(String exceptionMessage) {
        r_2.j(exceptionMessage, "<set-?>");
        this.exceptionMessage = exceptionMessage;
    }

    public final void setExceptionType(String exceptionType) {
        r_2.j(exceptionType, "<set-?>");
        this.exceptionType = exceptionType;
    }
}
