/*
 * Carries the attributes of a search results view event. It has three text fields that start empty
 * and a result count that starts at zero. The String setters reject null before they assign.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSearchResultsEventAttributes {
    public String searchQuery = "";
    public String searchFilter = "";
    public String searchSource = "";
    public int resultCount;

    public final String getSearchSource() {
        return this.searchSource;
    }

    public final String getSearchFilter() {
        return this.searchFilter;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final int getResultCount() {
        return this.resultCount;
    }

    public final void setSearchSource(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.searchSource = args;
    }

    public final void setSearchFilter(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.searchFilter = args;
    }

    public final void setSearchQuery(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.searchQuery = args;
    }

    /**
     * There is no range check here, so any int, including a negative one, is stored as given.
     */
    public final void setResultCount(int args) {
        this.resultCount = args;
    }
}
