/*
 * Reports a visit to a test series page as "test_series_visited". Every value comes from a
 * TestSeriesVisitedEventAttributes object kept from construction and read only when
 * getHashMapOfObject runs, so it must be non-null at that point. Mixpanel and WebEngage share that
 * map, Facebook gets the base class bundle, and Branch is enabled too.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.model.analytics_events.attributes.TestSeriesVisitedEventAttributes;

import java.util.HashMap;

public class TestSeriesVisitedEvent extends BaseEvent {

    TestSeriesVisitedEventAttributes attributes;

    public TestSeriesVisitedEvent(TestSeriesVisitedEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "test_series_visited";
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
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName){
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

        // Keys mirror the attribute getters one for one.
        addToMap("productName", attributes.getProductName());
        addToMap("productID", attributes.getProductID());
        addToMap("productCost", attributes.getProductCost());
        addToMap("productPrimaryExam", attributes.getProductPrimaryExam());
        addToMap("productPrimaryExamCategory", attributes.getProductPrimaryExamCategory());
        // Beyond the enrolment keys, a visit also reports test count, third-party details, product
        // start and expiry dates and whether the product is included in a pass.
        addToMap("numberOfTests", attributes.getNumberOfTests());
        addToMap("isThirdParty", attributes.isThirdParty());
        addToMap("thirdPartyName", attributes.getThirdPartyName());
        addToMap("hasActiveCoursePass", attributes.getHasActiveCoursePass());
        addToMap("hasExpiredCoursePass", attributes.getHasExpiredCoursePass());
        addToMap("screen", attributes.getScreen());
        addToMap("module", attributes.getModule());
        addToMap("hasActivePass", attributes.getHasActivePass());
        addToMap("hasExpiredPass", attributes.getHasExpiredPass());
        addToMap("isFree", attributes.isFree());
        addToMap("productExpiry", attributes.getProductExpiry());
        addToMap("productStartDate", attributes.getProductStartDate());
        addToMap("isInPass", attributes.isInPass());

        return map;
    }
}
