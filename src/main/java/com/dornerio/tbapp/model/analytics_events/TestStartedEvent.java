/*
 * Records the start of a test as "test_started" for Branch, Facebook, Mixpanel and WebEngage. Each
 * of the three constructors copies details from a Test: title, ID, free and live flags, live
 * window and exam names. Each looks up the course name from the session's selected course. Each
 * wraps its work in a try block that logs any exception through Common.logException, leaving
 * unassigned fields at their defaults. getHashMapOfObject adds live-test timing only for live
 * tests and flags starts that came from the live test banner.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.text.TextUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.Test;

import java.util.Date;
import java.util.HashMap;

public class TestStartedEvent extends BaseEvent {

    public String testName, testID, from, exam, examList, course, language, servesOn;
    public boolean isLive, isFree;
    public Date liveTestStartTime;
    public Date liveTestEndTime;

    @Override
    public String getEventName() {
        return "test_started";
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case BRANCH: {
                return true;
            }
            case FB: {
                return true;
            }
            case MIX_PANEL: {
                return true;
            }
            case WEB_ENGAGE: {
                return true;
            }
        }
        return false;
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();

        addToMap("testName", testName);
        addToMap("testID", testID);
        addToMap("course", course);
        addToMap("exam", exam);
        addToMap("examList", examList);
        addToMap("isLive", isLive);
        addToMap("isFree", isFree);
        addToMap("language", language);
        // Start, end and servesOn are sent only for live tests. servesOn is set only by the
        // constructor that takes a serves-on date, so the other constructors leave it null here.
        if (isLive) {
            addToMap("liveTestStartTime", this.liveTestStartTime);
            addToMap("liveTestEndTime", this.liveTestEndTime);
            addToMap("servesOn", this.servesOn);
        }

        // Defaults to false; the key is written again as true when the source screen matches "Live
        // Test Banner", ignoring case.
        addToMap("fromBanner", false);
        // An empty or null source adds no screen key and leaves the banner flag false.
        if (!TextUtils.isEmpty(from)) {
            addToMap("screen", from);
            if (from.equalsIgnoreCase("Live Test Banner")) {
                addToMap("fromBanner", true);
            }
        }


        return map;
    }

    /**
     * Takes the language as an English flag, plus a fallback exam name used only when the test has
     * no exam array.
     */
    public TestStartedEvent(Test test, boolean isEnglish, String from, String exam) {
        super();
        try {
            this.testName = test.title;
            this.testID = test.id;
            this.from = from;
            // The course name is looked up in Constants.Courses.allCourseNames, keyed by the
            // course currently selected in UserSession.
            this.course = Constants.Courses.allCourseNames.get(UserSession.getSelectedCourse());
            this.language = Common.getLanguage(isEnglish);
            this.isFree = test.isFree;
            this.isLive = test.liveIs;
            // The live window is read only when test.info exists; otherwise both dates stay null.
            this.liveTestStartTime = test.info != null ? test.getStartDate() : null;
            this.liveTestEndTime = test.info != null ? test.getEndDate() : null;
            if (test.specificExams != null) {
                // The inner try isolates the first-exam lookup, so an empty array or a null first
                // entry logs the error but still lets examList be built from the whole array.
                try {
                    this.exam = test.specificExams[0].name;
                } catch (Exception e) {
                    Common.logException(e);
                }

                // examList is the joined exam names wrapped in square brackets.
                this.examList = "[" + Common.joinExamNames(test.specificExams) + "]";

            } else
                this.exam = exam;
        } catch (Exception e) {
            // A null test or any failure above lands here; the event is still built with whatever
            // fields were set before the failure.
            Common.logException(e);
        }
    }

    /**
     * Takes the language string directly and has no fallback exam, so exam stays null when the
     * test lists none.
     */
    public TestStartedEvent(Test test, String language, String from) {
        super();
        try {
            this.testName = test.title;
            this.testID = test.id;
            this.from = from;
            this.course = Constants.Courses.allCourseNames.get(UserSession.getSelectedCourse());
            this.language = language;
            this.isLive = test.liveIs;
            this.isFree = test.isFree;
            this.liveTestStartTime = test.info != null ? test.getStartDate() : null;
            this.liveTestEndTime = test.info != null ? test.getEndDate() : null;
            if (test.specificExams != null) {
                try {
                    this.exam = test.specificExams[0].name;
                } catch (Exception e) {
                    Common.logException(e);
                }

                this.examList = "[" + Common.joinExamNames(test.specificExams) + "]";
            }
        } catch (Exception e) {
            Common.logException(e);
        }

    }

    /**
     * Also stores the serves-on date and decides liveness through test.isLiveTest() instead of the
     * liveIs field.
     */
    public TestStartedEvent(Test test, String language, String from, String servesOnDate) {
        super();
        try {
            this.testName = test.title;
            this.testID = test.id;
            this.from = from;
            this.servesOn = servesOnDate;
            this.course = Constants.Courses.allCourseNames.get(UserSession.getSelectedCourse());
            this.language = language;
            this.isLive = test.isLiveTest();
            this.isFree = test.isFree;
            this.liveTestStartTime = test.info != null ? test.getStartDate() : null;
            this.liveTestEndTime = test.info != null ? test.getEndDate() : null;
            if (test.specificExams != null) {
                try {
                    this.exam = test.specificExams[0].name;
                } catch (Exception e) {
                    Common.logException(e);
                }

                this.examList = "[" + Common.joinExamNames(test.specificExams) + "]";
            }
        } catch (Exception e) {
            Common.logException(e);
        }
    }
}
