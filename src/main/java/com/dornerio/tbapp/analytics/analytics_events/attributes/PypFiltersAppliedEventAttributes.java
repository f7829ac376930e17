package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * Attributes for applying filters to previous-year papers. The strings default to "".
 */
public final class PypFiltersAppliedEventAttributes {
    public String examName = "";
    public String subjectName = "";
    public String chapterName = "";
    public String languageName = "";
    /**
     * Starts at -1 rather than 0, so an unset count stays distinct from zero applied filters.
     */
    public int filterCount = -1;
    public String sortType = "";

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        r_2.j(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final void setLanguageName(String languageName) {
        r_2.j(languageName, "<set-?>");
        this.languageName = languageName;
    }

    public final String getSortType() {
        return this.sortType;
    }

    public final void setSortType(String sortType) {
        r_2.j(sortType, "<set-?>");
        this.sortType = sortType;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final void setChapterName(String chapterName) {
        r_2.j(chapterName, "<set-?>");
        this.chapterName = chapterName;
    }

    public final String getExamName() {
        return this.examName;
    }

    public final void setExamName(String examName) {
        r_2.j(examName, "<set-?>");
        this.examName = examName;
    }

    public final int getFilterCount() {
        return this.filterCount;
    }

    public final void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }
}
