/*
 * Holds the attributes of a search event as seven independent text values: query, filter, sort
 * key, page number, result count, search type and result id. Each has a getter and a
 * null-rejecting setter. Nothing links one field to another, so callers may set any subset in any
 * order.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * pageNumber and resultCount are Strings, not ints, so callers store their text form. Every field
 * starts empty and every setter passes its argument through Intrinsics.checkNotNullParameter.
 */
public final class SearchEventAttributes {
    /**
     * The fields are public, so direct assignment bypasses the setters' null checks.
     */
    public String query = "";
    public String filter = "";
    public String sortBy = "";
    /**
     * Page number and result count are free text: nothing checks that they parse as numbers, so ""
     * or "abc" is stored as readily as "3".
     */
    public String pageNumber = "";
    public String resultCount = "";
    public String searchType = "";
    public String resultId = "";

    public final String getSortBy() {
        return this.sortBy;
    }

    public final String getResultId() {
        return this.resultId;
    }

    public final String getResultCount() {
        return this.resultCount;
    }

    public final String getSearchType() {
        return this.searchType;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getPageNumber() {
        return this.pageNumber;
    }

    /**
     * Checking before assigning means a null argument throws and the previous value stays.
     */
    public final void setSortBy(String sortBy) {
        Intrinsics.checkNotNullParameter(sortBy, "<set-?>");
        this.sortBy = sortBy;
    }

    public final void setResultId(String resultId) {
        Intrinsics.checkNotNullParameter(resultId, "<set-?>");
        this.resultId = resultId;
    }

    public final void setResultCount(String resultCount) {
        Intrinsics.checkNotNullParameter(resultCount, "<set-?>");
        this.resultCount = resultCount;
    }

    public final void setSearchType(String searchType) {
        Intrinsics.checkNotNullParameter(searchType, "<set-?>");
        this.searchType = searchType;
    }

    public final void setFilter(String filter) {
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.filter = filter;
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "<set-?>");
        this.query = query;
    }

    public final void setPageNumber(String pageNumber) {
        Intrinsics.checkNotNullParameter(pageNumber, "<set-?>");
        this.pageNumber = pageNumber;
    }
}
