package com.dornerio.tbapp.analytics.analytics_events.attributes;

import analytics.events.AnalysisBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a news-translated event. The strings start empty, and the status
 * starts as Success until changed.
 */
public final class NewsTranslatedEventAttributes {

    public String title = "";
    public String language = "";
    public String source = "";
    public String newsId = "";
    /**
     * Default status when no setter call overrides it.
     */
    public AnalysisBinding translationStatus = AnalysisBinding.Success;
    public String targetLanguage = "";

    public final String getTargetLanguage() {
        return targetLanguage;
    }

    public final void setTargetLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        targetLanguage = str;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        language = str;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        source = str;
    }

    public final String getNewsId() {
        return newsId;
    }

    public final void setNewsId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        newsId = str;
    }

    public final AnalysisBinding getTranslationStatus() {
        return translationStatus;
    }

    public final void setTranslationStatus(AnalysisBinding analysisBinding) {
        // Null throws, so a status value is always present.
        Intrinsics.checkNotNullParameter(analysisBinding, "<set-?>");
        translationStatus = analysisBinding;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }
}
