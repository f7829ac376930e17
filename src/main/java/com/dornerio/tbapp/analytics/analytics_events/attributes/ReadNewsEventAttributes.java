package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * Attributes for a single news read. All four fields default to "". ReadNewsBatchEventAttributes
 * repeats them and adds the batch fields.
 */
public final class ReadNewsEventAttributes {
    public String newsId = "";
    public String newsTitle = "";
    public String sourceScreen = "";
    public String category = "";

    public final String getSourceScreen() {
        return this.sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        r_2.j(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        r_2.j(category, "<set-?>");
        this.category = category;
    }

    public final String getNewsId() {
        return this.newsId;
    }

    public final void setNewsId(String newsId) {
        r_2.j(newsId, "<set-?>");
        this.newsId = newsId;
    }

    public final String getNewsTitle() {
        return this.newsTitle;
    }

    public final void setNewsTitle(String newsTitle) {
        r_2.j(newsTitle, "<set-?>");
        this.newsTitle = newsTitle;
    }
}
