package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * pageNumber and resultCount are Strings, not ints, so callers store their text form. Every field
 * starts empty and every setter passes its argument through r_2.j.
 */
public final class SearchEventAttributes {
    public String query = "";
    public String filter = "";
    public String sortBy = "";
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

    public final void setSortBy(String sortBy) {
        r_2.j(sortBy, "<set-?>");
        this.sortBy = sortBy;
    }

    public final void setResultId(String resultId) {
        r_2.j(resultId, "<set-?>");
        this.resultId = resultId;
    }

    public final void setResultCount(String resultCount) {
        r_2.j(resultCount, "<set-?>");
        this.resultCount = resultCount;
    }

    public final void setSearchType(String searchType) {
        r_2.j(searchType, "<set-?>");
        this.searchType = searchType;
    }

    public final void setFilter(String filter) {
        r_2.j(filter, "<set-?>");
        this.filter = filter;
    }

    public final void setQuery(String query) {
        r_2.j(query, "<set-?>");
        this.query = query;
    }

    public final void setPageNumber(String pageNumber) {
        r_2.j(pageNumber, "<set-?>");
        this.pageNumber = pageNumber;
    }
}
