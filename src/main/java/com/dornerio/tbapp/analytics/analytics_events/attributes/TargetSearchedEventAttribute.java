/*
 * Holds a target search's query, screen and result count behind plain getters and setters. The
 * strings start null and resultCount starts at 0 until set, so an unset count reads the same as
 * zero results.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Attributes of one analytics event, as its event class reads them.
 */
public class TargetSearchedEventAttribute {
    private String searchQuery;
    private String searchScreen;
    private int resultCount;

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public String getSearchScreen() {
        return searchScreen;
    }

    public void setSearchScreen(String searchScreen) {
        this.searchScreen = searchScreen;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }
}
