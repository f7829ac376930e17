/*
 * Holds the values of a batched news-read analytics event: five public String fields that start as
 * "" and a batchStatus of type PageEvent. Each field has a getter and a setter that rejects null
 * through Intrinsics.checkNotNullParameter. The four news fields match ReadNewsEventAttributes,
 * and batchKey and batchStatus are added.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import analytics.events.PageEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ReadNewsBatchEventAttributes {
    public String newsId = "";
    public String newsTitle = "";
    public String sourceScreen = "";
    public String category = "";
    public String batchKey = "";
    /**
     * batchStatus starts as PageEvent.batchComplete rather than null, so a caller that never calls
     * setBatchStatus still reports that constant. setBatchStatus rejects null, but a direct write
     * to the public field does not.
     */
    public PageEvent batchStatus = PageEvent.batchComplete;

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

    public final PageEvent getBatchStatus() {
        return this.batchStatus;
    }

    public final void setBatchStatus(PageEvent pageEvent) {
        Intrinsics.checkNotNullParameter(pageEvent, "<set-?>");
        this.batchStatus = pageEvent;
    }

    public final String getBatchKey() {
        return this.batchKey;
    }

    public final void setBatchKey(String batchKey) {
        Intrinsics.checkNotNullParameter(batchKey, "<set-?>");
        this.batchKey = batchKey;
    }
}
