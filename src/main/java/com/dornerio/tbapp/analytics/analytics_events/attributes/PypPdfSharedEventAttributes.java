/*
 * Holds the values of a PDF-shared analytics event as public fields: eight Strings that start as
 * "" and a page count that starts at -1. The setters that exist reject null for Strings. pdfName
 * and shareChannel have getters only, so those two are set by assigning the public fields
 * directly.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class PypPdfSharedEventAttributes {
    public String pdfName = "";
    public String subjectName = "";
    public String chapterName = "";
    public String topicName = "";
    public String shareChannel = "";
    public String pdfLanguage = "";
    /**
     * pageCount starts at -1 until setPageCount runs or the field is written directly. Any int is
     * accepted.
     */
    public int pageCount = -1;
    public String sourceScreen = "";
    public String pdfUrl = "";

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

    /**
     * No setShareChannel exists. The share channel reaches this object only through a write to the
     * public shareChannel field, which has no null check.
     */
    public final String getShareChannel() {
        return this.shareChannel;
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

    public final int getPageCount() {
        return this.pageCount;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
