/*
 * Holds the values of a PDF language-change analytics event in six public String fields that start
 * as "", among them the language before and after the change. Five of these fields have a getter
 * and a setter, and the setters reject null. pdfName has only a getter, so it is set by writing
 * the field.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class PypPdfLanguageChangedEventAttributes {
    public String pdfName = "";
    public String subjectName = "";
    public String chapterName = "";
    public String topicName = "";
    public String oldLanguage = "";
    public String newLanguage = "";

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

    public final String getOldLanguage() {
        return this.oldLanguage;
    }

    /**
     * setOldLanguage and setNewLanguage are separate calls, and nothing compares their values. An
     * old language equal to the new one is stored as given.
     */
    public final void setOldLanguage(String oldLanguage) {
        Intrinsics.checkNotNullParameter(oldLanguage, "<set-?>");
        this.oldLanguage = oldLanguage;
    }

    public final String getNewLanguage() {
        return this.newLanguage;
    }

    public final void setNewLanguage(String newLanguage) {
        Intrinsics.checkNotNullParameter(newLanguage, "<set-?>");
        this.newLanguage = newLanguage;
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
}
