/*
 * Captures details of a submitted test from a Test object, the caller's method, language and
 * source screen, plus the current course from UserSession, and turns them into a key-value map for
 * analytics providers. Each constructor fills the public fields once. getHashMapOfObject then
 * rebuilds the inherited map from those fields on every call, and both provider-specific map
 * getters return that rebuilt map. shouldPushOn limits delivery to four providers.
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

public class TestSubmittedEvent extends BaseEvent {

    public String testID;
    public String testName;
    public String from;
    public String language;
    public String course;
    public String method;
    public String exam;
    public String examList;
    public boolean isLive;
    public String servesOn;
    public boolean isFree;
    public Date liveTestStartTime;
    public Date liveTestEndTime;

    @Override
    public String getEventName() {
        return "test_submitted";
    }

    /**
     * Derives language by passing !isHindiArg to Common.getLanguage. The whole body sits in one
     * try block, so if any step throws (for example on a null testArg), the exception is logged
     * and every field after the failing step keeps its default: null for strings and dates, false
     * for booleans.
     */
    public TestSubmittedEvent(Test testArg, String methodArg, boolean isHindiArg, String from) {
        try {
            this.testName = testArg.title;
            this.testID = testArg.id;
            this.from = from;
            this.language = Common.getLanguage(!isHindiArg);
            // The course name is looked up from the session's current course id when the event is
            // built, not when it is sent.
            this.course = Constants.Courses.allCourseNames.get(UserSession.getCurrentCourseId());
            this.method = methodArg;
            this.isLive = testArg.liveIs;
            this.isFree = testArg.isFree;
            // Start and end dates are read only when testArg.info is present; otherwise both stay
            // null.
            this.liveTestStartTime = testArg.info != null ? testArg.getStartDate() : null;
            this.liveTestEndTime = testArg.info != null ? testArg.getEndDate() : null;
            if (testArg.specificExams != null) {
                this.exam = Common.joinExamNames(testArg.specificExams);
                // examList wraps the same joined names in brackets: if the join returns X,
                // examList is [X]. With null specificExams, both exam and examList stay null.
                this.examList = "[" + Common.joinExamNames(testArg.specificExams) + "]";
            }
        } catch (Exception e) {
            Common.logException(e);
        }
    }

    /**
     * Works like the constructor above, except the language string is used as given instead of
     * being derived from a flag.
     */
    public TestSubmittedEvent(Test testArg, String methodArg, String languageArg, String from) {
        try {
            this.testName = testArg.title;
            this.testID = testArg.id;
            this.from = from;
            this.language = languageArg;
            this.course = Constants.Courses.allCourseNames.get(UserSession.getCurrentCourseId());
            this.method = methodArg;
            this.isLive = testArg.liveIs;
            this.isFree = testArg.isFree;
            this.liveTestStartTime = testArg.info != null ? testArg.getStartDate() : null;
            this.liveTestEndTime = testArg.info != null ? testArg.getEndDate() : null;
            if (testArg.specificExams != null) {
                this.exam = Common.joinExamNames(testArg.specificExams);
                this.examList = "[" + Common.joinExamNames(testArg.specificExams) + "]";
            }
        } catch (Exception e) {
            Common.logException(e);
        }
    }

    /**
     * Also records servesOn, and takes isLive from isLiveTest() rather than the liveIs field that
     * the other two constructors read.
     */
    public TestSubmittedEvent(Test testArg, String method, String languageArg, String from, String servesOn) {
        try {
            this.testName = testArg.title;
            this.testID = testArg.id;
            this.from = from;
            this.language = languageArg;
            this.servesOn = servesOn;
            this.course = Constants.Courses.allCourseNames.get(UserSession.getCurrentCourseId());
            this.method = method;
            this.isLive = testArg.isLiveTest();
            this.isFree = testArg.isFree;
            this.liveTestStartTime = testArg.info != null ? testArg.getStartDate() : null;
            this.liveTestEndTime = testArg.info != null ? testArg.getEndDate() : null;

            if (testArg.specificExams != null) {
                this.exam = Common.joinExamNames(testArg.specificExams);
                this.examList = "[" + Common.joinExamNames(testArg.specificExams) + "]";
            }
        } catch (Exception e) {
            Common.logException(e);
        }
    }

    /**
     * Mixpanel and WebEngage receive identical maps, each freshly built by getHashMapOfObject.
     */
    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap getHashMapOfObject() {
        // Replaces the inherited map on each call, so a repeated call never carries entries over
        // from an earlier build.
        map = new HashMap<>();

        addToMap("course", course);
        addToMap("testID", testID);
        addToMap("testName", testName);
        addToMap("language", language);
        addToMap("method", method);
        addToMap("exam", exam);
        addToMap("examList", examList);
        addToMap("isLive", isLive);
        addToMap("isFree", isFree);
        // Start time, end time and servesOn are added only for live tests; for other tests they
        // are left out even if set.
        if (isLive) {
            addToMap("liveTestStartTime", liveTestStartTime);
            addToMap("liveTestEndTime", liveTestEndTime);
            addToMap("servesOn", servesOn);
        }
        // fromBanner is added as false first and added again as true below only when from matches
        // Live Test Banner ignoring case; for example, from = live test banner gives true.
        addToMap("fromBanner", false);

        // A null or empty from skips both the screen key and the banner check, so equalsIgnoreCase
        // is never called on null.
        if (!TextUtils.isEmpty(from)) {
            addToMap("screen", from);
            if (from.equalsIgnoreCase("Live Test Banner")) {
                addToMap("fromBanner", true);
            }
        }

        return map;
    }

    /**
     * Delivered to BRANCH, FB, MIX_PANEL and WEB_ENGAGE; any other provider is declined.
     */
    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider serviceName) {
        switch (serviceName) {
            case BRANCH:
            case FB:
            case MIX_PANEL:
            case WEB_ENGAGE:
                return true;
            default:
                return false;
        }
    }
}
