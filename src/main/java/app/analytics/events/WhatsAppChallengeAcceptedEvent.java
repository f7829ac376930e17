/*
 * Records a challenge acceptance as a Firebase-only event. The constructor maps four challenge
 * attributes onto general analytics keys in a new Bundle and keeps the attributes in a final
 * field. The getters return the stored bundle and the fixed event name.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.WhatsAppChallengeAcceptedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WhatsAppChallengeAcceptedEvent extends BaseEvent {

    public final String eventName;
    public final WhatsAppChallengeAcceptedEventAttributes attributes;
    public Bundle bundle;
    public final static Companion companion = new Companion(null);


    /**
     * The argument must be non-null, since four getters are called on it. The bundle built here is
     * the one getBundle returns from then on.
     */
    public WhatsAppChallengeAcceptedEvent(WhatsAppChallengeAcceptedEventAttributes whatsAppChallengeAcceptedEventAttributes) {
        super();

        this.attributes = whatsAppChallengeAcceptedEventAttributes;
        this.bundle = new Bundle();
        this.eventName = "challenge_accepted";

        Bundle bundle = new Bundle();
        // Challenger name goes to entityName, challenge id to entityID, tag to testType and title
        // to target. Null values are stored as null.
        bundle.putString("entityName", whatsAppChallengeAcceptedEventAttributes.getChallengerName());
        bundle.putString("entityID", whatsAppChallengeAcceptedEventAttributes.getChallengeId());
        bundle.putString("testType", whatsAppChallengeAcceptedEventAttributes.getChallengeTag());
        bundle.putString("target", whatsAppChallengeAcceptedEventAttributes.getChallengeTitle());
        this.bundle = bundle;


    }

    /**
     * No copy is made; every caller shares the constructor's Bundle.
     */
    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    /**
     * Only the Firebase provider tracks this event.
     */
    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return (provider == Analytics.AnalyticsProvider.FIREBASE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
