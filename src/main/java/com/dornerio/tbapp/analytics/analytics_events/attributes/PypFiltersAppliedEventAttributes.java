/*
 * Holds the values of a filters-applied analytics event: five String fields that start as "" and
 * one int count that starts at -1. Each field is public and also has a getter and a setter. The
 * String setters reject null, but direct field writes do not.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class PypFiltersAppliedEventAttributes {
    public String examName = "";
    public String subjectName = "";
    public String chapterName = "";
    public String languageName = "";
    /**
     * filterCount starts at -1, so a caller that never sets it reports -1 rather than 0.
     * setFilterCount stores any int without a check.
     */
    public int filterCount = -1;
    public String sortType = "";

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final void setLanguageName(String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "<set-?>");
        this.languageName = languageName;
    }

    public final String getSortType() {
        return this.sortType;
    }

    public final void setSortType(String sortType) {
        Intrinsics.checkNotNullParameter(sortType, "<set-?>");
        this.sortType = sortType;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final void setChapterName(String chapterName) {
        Intrinsics.checkNotNullParameter(chapterName, "<set-?>");
        this.chapterName = chapterName;
    }

    public final String getExamName() {
        return this.examName;
    }

    public final void setExamName(String examName) {
        Intrinsics.checkNotNullParameter(examName, "<set-?>");
        this.examName = examName;
    }

    public final int getFilterCount() {
        return this.filterCount;
    }

    public final void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }
}
