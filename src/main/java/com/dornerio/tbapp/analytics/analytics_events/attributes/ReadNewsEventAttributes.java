/*
 * Holds the four values of a news-read analytics event. Each is a public String that starts as ""
 * and has a getter and a setter that throws on null through Intrinsics.checkNotNullParameter.
 * Assigning the public fields directly skips that check.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class ReadNewsEventAttributes {
    /**
     * ReadNewsBatchEventAttributes has these same four fields, but the classes share no common
     * type. An instance of one is not accepted where the other is expected.
     */
    public String newsId = "";
    public String newsTitle = "";
    public String sourceScreen = "";
    public String category = "";

    public final String getSourceScreen() {
        return this.sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final String getNewsId() {
        return this.newsId;
    }

    public final void setNewsId(String newsId) {
        Intrinsics.checkNotNullParameter(newsId, "<set-?>");
        this.newsId = newsId;
    }

    public final String getNewsTitle() {
        return this.newsTitle;
    }

    public final void setNewsTitle(String newsTitle) {
        Intrinsics.checkNotNullParameter(newsTitle, "<set-?>");
        this.newsTitle = newsTitle;
    }
}
