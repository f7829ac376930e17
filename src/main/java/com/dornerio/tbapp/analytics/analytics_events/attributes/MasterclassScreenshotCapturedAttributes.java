package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a masterclass screenshot-captured event. All ten fields are strings
 * that start empty, and no setter stores null.
 */
public final class MasterclassScreenshotCapturedAttributes {

    public String masterclassId = "";
    public String title = "";
    /**
     * The video position is text, not a number, so no unit or bounds are checked.
     */
    public String videoPosition = "";
    public String videoId = "";
    public String teacherName = "";
    public String courseId = "";
    public String subjectName = "";
    /**
     * The URL is stored as given, with no format check.
     */
    public String screenshotUrl = "";
    public String sourceScreen = "";
    public String capturedAt = "";

    public final String getMasterclassId() {
        return masterclassId;
    }

    public final void setMasterclassId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        masterclassId = str;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }

    public final String getVideoPosition() {
        return videoPosition;
    }

    public final void setVideoPosition(String str) {
        // Null throws; pass an empty string when the position is not known.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        videoPosition = str;
    }

    public final String getVideoId() {
        return videoId;
    }

    public final void setVideoId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        videoId = str;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        teacherName = str;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseId = str;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSubjectName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        subjectName = str;
    }

    public final String getScreenshotUrl() {
        return screenshotUrl;
    }

    public final void setScreenshotUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        screenshotUrl = str;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        sourceScreen = str;
    }

    public final String getCapturedAt() {
        return capturedAt;
    }

    public final void setCapturedAt(String str) {
        // The capture time is free text, and null is refused.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        capturedAt = str;
    }
}
