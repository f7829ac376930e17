/*
 * Builds the analytics payload for opening or closing the mobile-number modal, and accepts only
 * the WEB_ENGAGE, BRANCH, FB and MIX_PANEL providers. The opened flag chooses the event name, and
 * the payload carries the screen that was current when the event was created. An isOTPSent entry
 * is added only for close events.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;

import java.util.HashMap;

public class MobileNumberModalAction extends BaseEvent {
    public boolean opened;
    public boolean isOTPSent;
    public String via;

    public MobileNumberModalAction(boolean opened, boolean isOTPSent){
        this.opened = opened;
        this.isOTPSent = isOTPSent;
        // The screen name is captured at construction, not when the map is built.
        this.via = FirebaseAnalyticsManager.getCurrentScreenName();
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
        // A single class covers both actions, and the event name is chosen from opened each time
        // it is requested.
        if(opened){
            return "open_mobile_number_modal";
        }else {
            return "close_mobile_number_modal";
        }
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();
        addToMap("via", via);
        // An open event's map holds only "via"; a close event also reports whether an OTP was
        // sent.
        if(!opened) addToMap("isOTPSent",isOTPSent);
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
            case BRANCH:
            case FB:
            case MIX_PANEL:
                return true;
            default:
                return false;
        }
    }
}
