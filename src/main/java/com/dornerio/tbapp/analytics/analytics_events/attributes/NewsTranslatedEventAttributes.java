/*
 * Keeps the attributes of a news translation event: five String fields and a translation status of
 * type AnalysisBinding. Setters throw on null and otherwise store the argument, and the strings
 * start as "".
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import analytics.events.AnalysisBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NewsTranslatedEventAttributes {

    public String title = "";
    /**
     * language and targetLanguage are independent fields; nothing checks that they differ.
     */
    public String language = "";
    public String source = "";
    public String newsId = "";
    /**
     * Starts at AnalysisBinding.Success, so an event whose status is never set reports Success
     * rather than an empty value; any other status must be passed to setTranslationStatus
     * explicitly.
     */
    public AnalysisBinding translationStatus = AnalysisBinding.Success;
    public String targetLanguage = "";

    public final String getTargetLanguage() {
        return targetLanguage;
    }

    public final void setTargetLanguage(String targetLanguage) {
        Intrinsics.checkNotNullParameter(targetLanguage, "<set-?>");
        this.targetLanguage = targetLanguage;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final String getNewsId() {
        return newsId;
    }

    public final void setNewsId(String newsId) {
        Intrinsics.checkNotNullParameter(newsId, "<set-?>");
        this.newsId = newsId;
    }

    public final AnalysisBinding getTranslationStatus() {
        return translationStatus;
    }

    public final void setTranslationStatus(AnalysisBinding translationStatus) {
        Intrinsics.checkNotNullParameter(translationStatus, "<set-?>");
        this.translationStatus = translationStatus;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
