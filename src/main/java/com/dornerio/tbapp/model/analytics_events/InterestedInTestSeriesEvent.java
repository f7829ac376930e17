/*
 * Reports interest in a test series, with every attribute held in one
 * InterestedInTestSeriesEventAttributes object. getHashMapOfObject reads that object when the map
 * is built, not when the event is created. The resulting map is returned for both Mixpanel and
 * WebEngage, and the event goes to WebEngage, Branch, Mixpanel and FB.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.model.analytics_events.attributes.InterestedInTestSeriesEventAttributes;

import java.util.HashMap;

public class InterestedInTestSeriesEvent extends BaseEvent {

    /**
     * Must be non-null, since every map entry is read from it.
     */
    InterestedInTestSeriesEventAttributes attributes;

    public InterestedInTestSeriesEvent(InterestedInTestSeriesEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "interested_in_test_series";
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case WEB_ENGAGE:
            case BRANCH:
            case MIX_PANEL:
            case FB:
                return true;
            default:
                return false;
        }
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
        map = new HashMap();

        addToMap("productName", attributes.getProductName());
        addToMap("productID", attributes.getProductID());
        addToMap("productCost", attributes.getProductCost());
        addToMap("productPrimaryExam", attributes.getProductPrimaryExam());
        addToMap("productPrimaryExamCategory", attributes.getProductPrimaryExamCategory());
        addToMap("numberOfTests", attributes.getNumberOfTests());
        addToMap("isThirdParty", attributes.isThirdParty());
        addToMap("thirdPartyName", attributes.getThirdPartyName());
        addToMap("hasActiveCoursePass", attributes.getHasActiveCoursePass());
        addToMap("hasExpiredCoursePass", attributes.getHasExpiredCoursePass());
        addToMap("isLoggedIn", attributes.isLoggedIn());
        // The screen name may hold the placeholder {testSeriesName}, which is replaced by the
        // product name: a screen "Details - {testSeriesName}" for product "Alpha" becomes "Details
        // - Alpha". Both the screen and the product name must be non-null, because String.replace
        // rejects null.
        addToMap("screen", attributes.getScreen().replace("{testSeriesName}", attributes.getProductName()));
        addToMap("module", attributes.getModule());
        addToMap("hasActivePass", attributes.getHasActivePass());
        addToMap("hasExpiredPass", attributes.getHasExpiredPass());
        addToMap("isFree", attributes.isFree());
        addToMap("course", attributes.getCourse());


        return map;
    }

    /**
     * Only calls the base class, so FB gets the bundle that BaseEvent produces.
     */
    @Override
    public Bundle getBundleForFB() {
        return super.getBundleForFB();
    }


}
