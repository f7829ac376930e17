/*
 * Holds the title row of a course overview: a title, a start-info text and two Boolean flags for
 * showing the live-class tag and the start info. The flags are boxed, so they stay null until set,
 * and unboxing them to boolean needs a null check first.
 */
package com.dornerio.tbapp.model.course.overview;

/**
 * Basic Parsable model class to parse the response JSONObject.
 */
@SuppressWarnings("unused")
public class CourseOverviewTitle {

    //-------------------------//
    // FIELDS
    //-------------------------//
    private Boolean shouldShowLiveClassTag;
    private String startInfo;
    private String title;
    private Boolean shouldShowStartInfo;


    //-------------------------//
    // GETTERS // SETTERS
    //-------------------------//
    public Boolean getShouldShowLiveClassTag() {
        return shouldShowLiveClassTag;
    }

    public String getStartInfo() {
        return startInfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The get and set pair for the start-info flag is spelled with a lowercase s after get and
     * set, and callers must use that exact spelling.
     */
    public Boolean getshouldShowStartInfo() {
        return shouldShowStartInfo;
    }

    public void setShouldShowLiveClassTag(Boolean shouldShowLiveClassTag) {
        this.shouldShowLiveClassTag = shouldShowLiveClassTag;
    }

    public void setStartInfo(String startInfo) {
        this.startInfo = startInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setshouldShowStartInfo(Boolean shouldShowStartInfo) {
        this.shouldShowStartInfo = shouldShowStartInfo;
    }

}
