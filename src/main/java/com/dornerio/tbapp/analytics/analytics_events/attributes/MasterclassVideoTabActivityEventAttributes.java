/*
 * Holds the attributes of a masterclass video-tab activity event: seven String fields, an activity
 * type of type ExploreActionHandler and a selected tab of type TestAttemptDao. The strings start
 * as "" and the two typed fields start at fixed constants, so none of them is null unless assigned
 * directly. Every setter throws on null and otherwise stores the argument.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import analytics.events.ExploreActionHandler;
import analytics.events.TestAttemptDao;

import kotlin.jvm.internal.Intrinsics;

public final class MasterclassVideoTabActivityEventAttributes {

    /**
     * Defaults to ExploreActionHandler.KnowMoreCourse, so an event that never calls
     * setActivityType reports that value rather than nothing.
     */
    public ExploreActionHandler activityType = ExploreActionHandler.KnowMoreCourse;
    public String masterclassId = "";
    public String courseId = "";
    public String videoId = "";
    /**
     * videoTitle is separate from title; setting one leaves the other at its current value.
     */
    public String videoTitle = "";
    public String subjectName = "";
    public String teacherName = "";
    public String title = "";
    /**
     * Defaults to TestAttemptDao.ChatTab, so the selected tab reads ChatTab until setSelectedTab
     * is called.
     */
    public TestAttemptDao selectedTab = TestAttemptDao.ChatTab;

    public final ExploreActionHandler getActivityType() {
        return activityType;
    }

    public final void setActivityType(ExploreActionHandler exploreActionHandler) {
        // On null the field keeps its previous value, because the check throws before the
        // assignment runs.
        Intrinsics.checkNotNullParameter(exploreActionHandler, "<set-?>");
        activityType = exploreActionHandler;
    }


    public final String getMasterclassId() {
        return masterclassId;
    }

    public final void setMasterclassId(String masterclassId) {
        Intrinsics.checkNotNullParameter(masterclassId, "<set-?>");
        this.masterclassId = masterclassId;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getVideoId() {
        return videoId;
    }

    public final void setVideoId(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "<set-?>");
        this.videoId = videoId;
    }

    public final String getVideoTitle() {
        return videoTitle;
    }

    public final void setVideoTitle(String videoTitle) {
        Intrinsics.checkNotNullParameter(videoTitle, "<set-?>");
        this.videoTitle = videoTitle;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String teacherName) {
        Intrinsics.checkNotNullParameter(teacherName, "<set-?>");
        this.teacherName = teacherName;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final TestAttemptDao getSelectedTab() {
        return selectedTab;
    }

    public final void setSelectedTab(TestAttemptDao testAttemptDao) {
        Intrinsics.checkNotNullParameter(testAttemptDao, "<set-?>");
        selectedTab = testAttemptDao;
    }
}
