/*
 * Describes the signup_initiated event, tracked only by the FIREBASE provider. Its Bundle is built
 * once in the constructor, with fixed medium and screen values and the stored language preference.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import android.os.Bundle;

import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignUpInitiatedEvent  extends BaseEvent {
    public final String eventName = "signup_initiated";
    public Bundle bundle;
    public Bundle getBundle() {
        return this.bundle;
    }

    public static final SignUpInitiatedEvent.Companion Companion = new SignUpInitiatedEvent.Companion((DefaultConstructorMarker)null);

    @Override
    public String getEventName() {
        return eventName;
    }

    public SignUpInitiatedEvent()
    {

        Bundle bundle = new Bundle();
        bundle.putString("medium", "Mobile");
        bundle.putString("screen", "OnBoardingSignUp");
        // Read at construction, so a later language change does not reach an event that was
        // already built.
        bundle.putString("language", AppPreferences.getPrefLanguage());
        this.bundle = bundle;
    }

    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Returning early keeps a null provider out of the switch, which would throw on a null
        // enum.
        if (provider == null) {
            return false;
        }
        switch (provider){
            case FIREBASE:return true;
            default:return false;
        }

    }


    public static final class Companion{

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
