/*
 * Reports a sign-in or sign-up with its medium, user ID and originating screen. The event name is
 * chosen from the event type. getHashMapOfObject feeds the same map to Mixpanel and WebEngage and
 * reads the app language from UserSession each time the map is built. Delivery goes to WebEngage,
 * Mixpanel, Facebook and Branch.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.UserSession;

import java.util.HashMap;

public class SignOnEvent extends BaseEvent {


    /**
     * Fixed client label sent with every payload.
     */
    private String client = "TBApp";
    public String medium;
    public String userid;
    public Analytics.EventType eventEnumName;
    private String screen;

    @Override
    public String getEventName() {
        // Only EVENT_SIGN_IN yields "signIn"; every other event type is named "signUp". The type
        // must be non-null for equals to be called.
        return (this.eventEnumName.equals(Analytics.EventType.EVENT_SIGN_IN) ? "signIn" : "signUp");
    }

    public SignOnEvent(Analytics.EventType eventin, String mediumIn, String useridin, String screen){
        super();
        this.medium =mediumIn;
        this.userid = useridin;
        this.eventEnumName = eventin;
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
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName){
            case WEB_ENGAGE:
            case MIX_PANEL:
            case FB:
            case BRANCH:
                return true;
        }
        return  false;
    }

    @Override
    public HashMap getHashMapOfObject(){
        map = new HashMap();

        addToMap("medium", medium);
        addToMap("userID", userid);
        addToMap("screen", this.screen);
        addToMap("client", this.client);
        // Read when the map is built, so a language switch after construction is reflected.
        addToMap("language", UserSession.getLanguage());
        return map;
    }
}
