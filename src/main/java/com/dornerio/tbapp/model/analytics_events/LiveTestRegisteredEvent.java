/*
 * Builds the "test_registered" analytics payload when a user registers for a test, and accepts
 * only the WEB_ENGAGE, MIX_PANEL, BRANCH and FB providers. Two constructors fill the same public
 * fields. One derives the exam string from TestSpecificExam objects and the screen from the
 * current screen name. The other takes the exam string, screen and servesOnDate directly.
 * getHashMapOfObject adds servesOnDate only when it is non-empty, and sets a fromBanner flag based
 * on the screen name.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.TestSpecificExam;

import java.util.Date;
import java.util.HashMap;

public class LiveTestRegisteredEvent extends BaseEvent {

    public String testName;
    public String testID;
    public String exam;
    public String examList;
    public Date liveTestStartTime;
    public Date liveTestEndTime;
    public String servesOnDate;
    public boolean isLive;
    public boolean isFree;
    public String course;
    public String screen;

    /**
     * Course and screen are read from global state at construction, so they describe the moment
     * the event is created, not the moment it is sent.
     */
    public LiveTestRegisteredEvent(String testName, String testID, TestSpecificExam exam[], Date liveTestStartTime,
                                   Date liveTestEndTime, boolean isLive, boolean isFree) {
        this.testName = testName;
        this.testID = testID;
        this.exam = Common.joinExamNames(exam);
        // Wraps the exam string in brackets, so an exam value of "SSC" gives an examList of
        // "[SSC]".
        this.examList = "[" + this.exam + "]";
        // Start and end times are kept only for a live test that has both values. Otherwise both
        // fields stay null and are still passed to addToMap as null.
        if (isLive && liveTestStartTime != null && liveTestEndTime != null) {
            this.liveTestStartTime = liveTestStartTime;
            this.liveTestEndTime = liveTestEndTime;
        }
        this.isLive = isLive;
        this.isFree = isFree;
        // Looks up the name of the course currently selected in UserSession.
        this.course = Constants.Courses.allCourseNames.get(UserSession.getSelectedCourseId());
        this.screen = FirebaseAnalyticsManager.getCurrentScreenName();
    }

    /**
     * This is the only constructor that sets servesOnDate; the first one leaves it null.
     */
    public LiveTestRegisteredEvent(String testName, String testID, String exam, Date liveTestStartTime,
                                   Date liveTestEndTime, boolean isLive, boolean isFree, String servesOnDate, String screen) {
        this.testName = testName;
        this.testID = testID;
        this.exam = exam;
        this.examList = "[" + this.exam + "]";
        if (isLive && liveTestStartTime != null && liveTestEndTime != null) {
            this.liveTestStartTime = liveTestStartTime;
            this.liveTestEndTime = liveTestEndTime;
        }
        this.servesOnDate = servesOnDate;
        this.isLive = isLive;
        this.isFree = isFree;
        this.course = Constants.Courses.allCourseNames.get(UserSession.getSelectedCourseId());
        this.screen = screen;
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
    public String getEventName() {
        return "test_registered";
    }


    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();
        addToMap("testName", testName);
        addToMap("testID", testID);
        addToMap("isLive", isLive);
        addToMap("isFree", isFree);
        addToMap("liveTestStartTime",liveTestStartTime);
        addToMap("liveTestEndTime",liveTestEndTime);
        addToMap("screen", screen);
        addToMap("course", course);
        addToMap("exam", exam);
        addToMap("examList", examList);
        // servesOnDate is added only when Common.isNotEmpty accepts it, so that key can be absent
        // from the payload.
        if(Common.isNotEmpty(servesOnDate)){
            addToMap("servesOnDate", servesOnDate);
        }
        // Matching ignores case, so any screen equal to "Live Test Banner" sets fromBanner to
        // true, and every other screen sets it to false. screen must not be null here.
        if(screen.equalsIgnoreCase("Live Test Banner")){
            addToMap("fromBanner", true);
        }else {
            addToMap("fromBanner", false);
        }
        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
            case FB:
                return true;

            default:
                return false;
        }
    }
}
