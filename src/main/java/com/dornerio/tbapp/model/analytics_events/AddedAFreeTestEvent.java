/*
 * Records that the user added a free test, carrying the test, its exam and course, whether it is
 * live, and its live start and end times. One flat map from getHashMapOfObject serves both
 * MIX_PANEL and WEB_ENGAGE, and the event goes to FB, BRANCH, MIX_PANEL and WEB_ENGAGE.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.Date;
import java.util.HashMap;

public class AddedAFreeTestEvent extends BaseEvent {
    public String testName;
    public String testID;
    public String exam;
    public String course;
    public boolean isLive;
    public Date liveTestStartTime;
    public Date liveTestEndTime;

    public AddedAFreeTestEvent(String course, String exam, String testName,
                               String testID, boolean isLive, Date liveTestStartTime,
                               Date liveTestEndTime) {
        this.course = course;
        this.exam = exam;
        this.testName = testName;
        this.testID = testID;
        this.isLive = isLive;
        this.liveTestStartTime = liveTestStartTime;
        this.liveTestEndTime = liveTestEndTime;
    }

    @Override
    public String getEventName() {
        return "added_free_test";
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
    public HashMap getHashMapOfObject() {
        // The map is rebuilt on each call; string fields that are null or empty are left out.
        map = new HashMap();
        addToMap("course", course);
        addToMap("exam", exam);
        addToMap("testID", testID);
        addToMap("testName", testName);
        // isLive is a primitive, so it is always present, false included. The two Date fields are
        // added only when non-null.
        addToMap("isLive", isLive);
        addToMap("liveTestStartTime", liveTestStartTime);
        addToMap("liveTestEndTime", liveTestEndTime);
        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case FB:
            case BRANCH:
            case MIX_PANEL:
            case WEB_ENGAGE: {
                return true;
            }
        }
        // Providers other than the four cases above get nothing.
        return false;
    }
}
