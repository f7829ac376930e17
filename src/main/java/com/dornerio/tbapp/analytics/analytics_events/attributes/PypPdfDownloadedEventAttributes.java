package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * Attributes for a downloaded paper PDF. pdfName has a getter but no setter, so it can change only
 * through the public field.
 */
public final class PypPdfDownloadedEventAttributes {
    public String pdfName = "";
    public String subjectName = "";
    public String chapterName = "";
    public String topicName = "";
    public String pdfLanguage = "";
    /**
     * -1 marks a page count that was never set. A real PDF gives 0 or more.
     */
    public int pageCount = -1;
    public String source = "";
    public String screenName = "";
    public String pdfUrl = "";

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        r_2.j(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getPdfName() {
        return this.pdfName;
    }

    public final String getPdfLanguage() {
        return this.pdfLanguage;
    }

    public final void setPdfLanguage(String pdfLanguage) {
        r_2.j(pdfLanguage, "<set-?>");
        this.pdfLanguage = pdfLanguage;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        r_2.j(source, "<set-?>");
        this.source = source;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final void setScreenName(String screenName) {
        r_2.j(screenName, "<set-?>");
        this.screenName = screenName;
    }

    public final String getTopicName() {
        return this.topicName;
    }

    public final void setTopicName(String topicName) {
        r_2.j(topicName, "<set-?>");
        this.topicName = topicName;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final void setChapterName(String chapterName) {
        r_2.j(chapterName, "<set-?>");
        this.chapterName = chapterName;
    }

    public final String getPdfUrl() {
        return this.pdfUrl;
    }

    public final void setPdfUrl(String pdfUrl) {
        r_2.j(pdfUrl, "<set-?>");
        this.pdfUrl = pdfUrl;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
