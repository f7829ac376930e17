/*
 * Describes a masterclass screenshot event with ten String attributes: the masterclass and its
 * title, the video id and playback position, teacher, course and subject, the screenshot URL, the
 * source screen and a capture time. Each starts as "", setters throw on null before storing, and
 * getters return stored values, so fields can be set in any order or left empty.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class MasterclassScreenshotCapturedAttributes {

    public String masterclassId = "";
    public String title = "";
    /**
     * The video position is text, so a numeric position must be converted by the caller; no unit
     * is fixed here.
     */
    public String videoPosition = "";
    /**
     * videoId is independent of masterclassId; nothing checks that the video belongs to that
     * masterclass.
     */
    public String videoId = "";
    public String teacherName = "";
    public String courseId = "";
    public String subjectName = "";
    /**
     * The screenshot URL is stored as given; nothing checks that it is well formed or non-empty.
     */
    public String screenshotUrl = "";
    public String sourceScreen = "";
    /**
     * capturedAt is kept as a String without parsing, so its format is set entirely by the caller.
     */
    public String capturedAt = "";

    public final String getMasterclassId() {
        return masterclassId;
    }

    public final void setMasterclassId(String masterclassId) {
        Intrinsics.checkNotNullParameter(masterclassId, "<set-?>");
        this.masterclassId = masterclassId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getVideoPosition() {
        return videoPosition;
    }

    public final void setVideoPosition(String videoPosition) {
        Intrinsics.checkNotNullParameter(videoPosition, "<set-?>");
        this.videoPosition = videoPosition;
    }

    public final String getVideoId() {
        return videoId;
    }

    public final void setVideoId(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "<set-?>");
        this.videoId = videoId;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String teacherName) {
        Intrinsics.checkNotNullParameter(teacherName, "<set-?>");
        this.teacherName = teacherName;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getScreenshotUrl() {
        return screenshotUrl;
    }

    public final void setScreenshotUrl(String screenshotUrl) {
        Intrinsics.checkNotNullParameter(screenshotUrl, "<set-?>");
        this.screenshotUrl = screenshotUrl;
    }

    public final String getSourceScreen() {
        return sourceScreen;
    }

    public final void setSourceScreen(String sourceScreen) {
        Intrinsics.checkNotNullParameter(sourceScreen, "<set-?>");
        this.sourceScreen = sourceScreen;
    }

    public final String getCapturedAt() {
        return capturedAt;
    }

    public final void setCapturedAt(String capturedAt) {
        Intrinsics.checkNotNullParameter(capturedAt, "<set-?>");
        this.capturedAt = capturedAt;
    }
}
