/*
 * Reports a sign-in or sign-up to the WEB_ENGAGE, MIX_PANEL, FB and BRANCH providers. getEventName
 * gives "signIn" for EVENT_SIGN_IN and "signUp" for any other event type; getProperties resets
 * params with medium, user id, screen, client and the session language, and getPlatformParams and
 * getFirebaseParams both return that map.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.general.UserSession;

import java.util.HashMap;

/**
 * Sign-in or sign-up event; the event type chosen at construction decides the event name.
 */
public class SignInEvent extends BaseEvent {

    public Analytics.EventType eventType;
    public String medium;
    public String userId;
    private final String screen;
    private final String client;

    public SignInEvent(Analytics.EventType eventType, String medium, String userId, String screen, String client) {
        this.eventType = eventType;
        this.medium = medium;
        this.userId = userId;
        this.screen = screen;
        this.client = client;
    }

    @Override
    public String getEventName() {
        // Any type other than EVENT_SIGN_IN, null included, is reported as "signUp".
        return eventType == Analytics.EventType.EVENT_SIGN_IN ? "signIn" : "signUp";
    }

    public String getRegistrationMethod() {
        return medium;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Firebase is not among the cases, so this event is not tracked by Firebase even though
        // getFirebaseParams returns the properties.
        switch (provider) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case FB:
            case BRANCH:
                return true;
        }
        return false;
    }

    @Override
    public HashMap getProperties() {
        params = new HashMap<>();
        addParam("medium", medium);
        addParam("userID", userId);
        addParam("screen", screen);
        addParam("client", client);
        // The language is read from UserSession when the properties are built, not when the event
        // is constructed.
        addParam("language", UserSession.getLanguage());
        return params;
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }
}
