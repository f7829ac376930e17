/*
 * Holds the values of a PDF-viewed analytics event as public fields: nine Strings that start as ""
 * and two page numbers that start at -1. Every field except pdfName has a getter and a setter.
 * String setters reject null, int setters accept any value, and pdfName is filled by assigning the
 * field.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class PypPdfViewedEventAttributes {
    public String pdfName = "";
    public String subjectName = "";
    public String chapterName = "";
    public String topicName = "";
    public String pdfLanguage = "";
    public String pdfUrl = "";
    public String sourceScreen = "";
    public String viewSource = "";
    /**
     * sessionId starts as "" and is never generated here. The event reports whatever the caller
     * passes to setSessionId or writes to the field.
     */
    public String sessionId = "";
    /**
     * startPage and pageCount both start at -1 and are set separately. Nothing checks that
     * startPage lies within pageCount, so startPage 12 with pageCount 10 is stored as is.
     */
    public int startPage = -1;
    public int pageCount = -1;

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getPdfName() {
        return this.pdfName;
    }

    public final String getPdfLanguage() {
        return this.pdfLanguage;
    }

    public final void setPdfLanguage(String pdfLanguage) {
        Intrinsics.checkNotNullParameter(pdfLanguage, "<set-?>");
        this.pdfLanguage = pdfLanguage;
    }

    public final String getSourceScreen() {
        return this.sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }

    public final String getPdfUrl() {
        return this.pdfUrl;
    }

    public final void setPdfUrl(String pdfUrl) {
        Intrinsics.checkNotNullParameter(pdfUrl, "<set-?>");
        this.pdfUrl = pdfUrl;
    }

    public final String getTopicName() {
        return this.topicName;
    }

    public final void setTopicName(String topicName) {
        Intrinsics.checkNotNullParameter(topicName, "<set-?>");
        this.topicName = topicName;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final void setChapterName(String chapterName) {
        Intrinsics.checkNotNullParameter(chapterName, "<set-?>");
        this.chapterName = chapterName;
    }

    public final String getViewSource() {
        return this.viewSource;
    }

    public final void setViewSource(String viewSource) {
        Intrinsics.checkNotNullParameter(viewSource, "<set-?>");
        this.viewSource = viewSource;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final int getStartPage() {
        return this.startPage;
    }

    public final void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
