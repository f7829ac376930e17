/*
 * Emits a "pass_page_visited" event whose payload holds a single "flag" entry, and accepts only
 * the WEB_ENGAGE, MIX_PANEL, BRANCH and FB providers. It has no constructor of its own, so it
 * carries no page-specific data.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class PassPageVisitedEvent extends BaseEvent {

    /**
     * flag starts as true and is public, so a caller can change it before the map is built.
     */
    public boolean flag=true;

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
        return "pass_page_visited";
    }

    @Override
    public HashMap getHashMapOfObject() {
        // The resulting map always has exactly one key, "flag".
        map = new HashMap();
        addToMap("flag",flag);
        return map;
    }

    @Override
    public Bundle getBundleForFB() {
        return super.getBundleForFB();
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName){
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
