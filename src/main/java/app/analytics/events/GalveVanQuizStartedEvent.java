/*
 * Describes a "study_quiz_started" event for Firebase only. The constructor copies eight string
 * values from the quiz attributes into a Bundle: entity ID and name, label, type, screen, click
 * text, language and target. getBundle then returns that Bundle unchanged, and the event name
 * comes from a fixed field rather than from the attributes.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanQuizStartedAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalveVanQuizStartedEvent extends BaseEvent {

    public final String eventName = "study_quiz_started";
    /**
     * Overwritten by the constructor; the methods never read it afterwards.
     */
    public GalveVanQuizStartedAttributes attributes = new GalveVanQuizStartedAttributes();
    public Bundle params = new Bundle();
    public static final Companion Companion = new Companion(null);

    /**
     * A null argument throws before anything is assigned. Every value is stored with putString,
     * and Bundle accepts null values, so a getter that returns null still leaves its key in the
     * bundle with a null value.
     */
    public GalveVanQuizStartedEvent(GalveVanQuizStartedAttributes galveVanQuizStartedAttributes) {
        super();
        Intrinsics.checkNotNullParameter(galveVanQuizStartedAttributes, "galveVanQuizStartedAttributes");
        attributes = galveVanQuizStartedAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("entityID", galveVanQuizStartedAttributes.getEntityID());
        bundle.putString("label", galveVanQuizStartedAttributes.getLabel());
        bundle.putString("type", galveVanQuizStartedAttributes.getType());
        bundle.putString("screen", galveVanQuizStartedAttributes.getScreen());
        bundle.putString("clickText", galveVanQuizStartedAttributes.getClickText());
        bundle.putString("language", galveVanQuizStartedAttributes.getLanguage());
        bundle.putString("target", galveVanQuizStartedAttributes.getTarget());
        bundle.putString("entityName", galveVanQuizStartedAttributes.getEntityName());
        params = bundle;
    }

    @Override
    public Bundle getBundle() {
        // Returns the snapshot built at construction; reassigning attributes later has no effect
        // on it.
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only Firebase tracks this event; other providers get false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
