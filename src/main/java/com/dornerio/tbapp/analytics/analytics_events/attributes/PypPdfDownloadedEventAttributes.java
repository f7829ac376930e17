/*
 * Holds the values of a PDF-downloaded analytics event as public fields: eight Strings that start
 * as "" and a page count that starts at -1, along with their accessors. The String setters reject
 * null through Intrinsics.checkNotNullParameter. pdfName has a getter but no setter, so it changes
 * only when the public field is assigned.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class PypPdfDownloadedEventAttributes {
    public String pdfName = "";
    public String subjectName = "";
    public String chapterName = "";
    public String topicName = "";
    public String pdfLanguage = "";
    /**
     * pageCount starts at -1 and stays there until setPageCount runs or the field is written
     * directly. The setter takes any int, including zero and negatives.
     */
    public int pageCount = -1;
    public String source = "";
    public String screenName = "";
    public String pdfUrl = "";

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    /**
     * pdfName has only a getter. Callers fill it by writing the public field, which skips the null
     * check that the other String setters apply.
     */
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

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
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

    public final String getPdfUrl() {
        return this.pdfUrl;
    }

    public final void setPdfUrl(String pdfUrl) {
        Intrinsics.checkNotNullParameter(pdfUrl, "<set-?>");
        this.pdfUrl = pdfUrl;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
