package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * Attributes for viewing a paper PDF. pdfName has a getter but no setter.
 */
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
     * Defaults to "". Whatever groups views by session should expect an empty id when it is not
     * set.
     */
    public String sessionId = "";
    /**
     * Both page fields start at -1 so that unset values stay distinct from page 0 or an empty
     * document.
     */
    public int startPage = -1;
    public int pageCount = -1;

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

    public final String getSourceScreen() {
        return this.sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        r_2.j(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }

    public final String getPdfUrl() {
        return this.pdfUrl;
    }

    public final void setPdfUrl(String pdfUrl) {
        r_2.j(pdfUrl, "<set-?>");
        this.pdfUrl = pdfUrl;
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

    public final String getViewSource() {
        return this.viewSource;
    }

    public final void setViewSource(String viewSource) {
        r_2.j(viewSource, "<set-?>");
        this.viewSource = viewSource;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId) {
        r_2.j(sessionId, "<set-?>");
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
