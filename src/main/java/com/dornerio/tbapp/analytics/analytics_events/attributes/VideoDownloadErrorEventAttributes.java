/*
 * Holds a failed video download's module id, course name and error text. Each field starts as "",
 * so a getter returns "" until its setter runs.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * What is reported when a video download fails: the module, its course and the error text.
 */
@Keep
public final class VideoDownloadErrorEventAttributes {

    private String moduleId = "";
    private String courseName = "";
    private String errorMessage = "";

    public final String getModuleId() {
        return this.moduleId;
    }

    /**
     * Setters store the value as given, so passing null replaces the "" default with null.
     */
    public final void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
