/*
 * Builds the analytics payload for opening or closing the OTP modal, and accepts only the
 * WEB_ENGAGE, MIX_PANEL, FB and BRANCH providers. The open flag chooses both the event name and
 * which screen name is reported as "via". Unlike MobileNumberModalAction, the screen is read when
 * the map is built, not in the constructor.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;

import java.util.HashMap;

public class OpenCloseOTPModal extends BaseEvent {
    boolean open, isVerified;

    /**
     * isVerified keeps its default of false here, so a close event created this way reports
     * isOTPVerified as false.
     */
    public OpenCloseOTPModal(boolean open){
        this.open = open;
    }

    public OpenCloseOTPModal(boolean open, boolean isVerified){
        this.open = open;
        this.isVerified = isVerified;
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
        if(open){
            return "open_OTP_modal";
        }else {
            return "close_OTP_modal";
        }
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();
        // An open event reports the current screen, and a close event reports the previous one.
        // Both are read from FirebaseAnalyticsManager at the time this map is built.
        addToMap("via", open ? FirebaseAnalyticsManager.getCurrentScreenName() : FirebaseAnalyticsManager.getPreviousScreenName());
        if(!open) addToMap("isOTPVerified", isVerified);
        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName){
            case WEB_ENGAGE:
            case MIX_PANEL:
            case FB:
            case BRANCH:
                return true;

            default:
                return false;
        }
    }
}
