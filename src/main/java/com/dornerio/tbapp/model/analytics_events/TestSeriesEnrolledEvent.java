/*
 * Reports enrolment in a test series as "test_series_enrolled". All property values come from a
 * TestSeriesEnrolledEventAttributes object given at construction. That object is read only when
 * getHashMapOfObject runs, so it must be non-null by then, and any later changes to it appear in
 * the payload. The same map serves Mixpanel and WebEngage, Facebook uses the base class bundle,
 * and Branch is also enabled.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.model.analytics_events.attributes.TestSeriesEnrolledEventAttributes;

import java.util.HashMap;

public class TestSeriesEnrolledEvent extends BaseEvent {

    TestSeriesEnrolledEventAttributes attributes;

    public TestSeriesEnrolledEvent(TestSeriesEnrolledEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "test_series_enrolled";
    }

    /**
     * Delegates straight to the base implementation.
     */
    @Override
    public Bundle getBundleForFB() {
        return super.getBundleForFB();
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

        switch (servicesName){
            case WEB_ENGAGE:
            case BRANCH:
            case MIX_PANEL:
            case FB:
                return true;
        }
        return false;
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();

        // Keys mirror the attribute getters one for one, covering product, exam, pass state,
        // screen, module and whether the series is free.
        addToMap("productName", attributes.getProductName());
        addToMap("productID", attributes.getProductID());
        addToMap("productCost", attributes.getProductCost());
        addToMap("productPrimaryExam", attributes.getProductPrimaryExam());
        addToMap("productPrimaryExamCategory", attributes.getProductPrimaryExamCategory());
        addToMap("hasActiveCoursePass", attributes.getHasActiveCoursePass());
        addToMap("hasExpiredCoursePass", attributes.getHasExpiredCoursePass());
        addToMap("screen", attributes.getScreen());
        addToMap("module", attributes.getModule());
        addToMap("hasActivePass", attributes.getHasActivePass());
        addToMap("hasExpiredPass", attributes.getHasExpiredPass());
        addToMap("isFree", attributes.isFree());

        return map;
    }
}
