/*
 * Reports a "study_quiz_submitted" event to Firebase only. The constructor copies the quiz
 * attributes into a Bundle once, mixing string entries with a view count stored as an int and a
 * watch time stored as a long. getBundle hands back that same Bundle on every call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanQuizSubmittedAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalveVanQuizSubmittedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "study_quiz_submitted";
    /**
     * Replaced by the constructor argument; no method reads it after that.
     */
    public GalveVanQuizSubmittedAttributes attributes = new GalveVanQuizSubmittedAttributes();
    public Bundle params = new Bundle();

    /**
     * A null argument throws before anything is assigned. Entry types matter: viewCount is an int
     * and watchTime is a long, so a receiver must read these keys with the matching getters or it
     * will not get the values.
     */
    public GalveVanQuizSubmittedEvent(GalveVanQuizSubmittedAttributes galveVanQuizSubmittedAttributes) {
        super();
        Intrinsics.checkNotNullParameter(galveVanQuizSubmittedAttributes, "galveVanQuizSubmittedAttributes");
        attributes = galveVanQuizSubmittedAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("entityID", galveVanQuizSubmittedAttributes.getEntityID());
        bundle.putString("language", galveVanQuizSubmittedAttributes.getLanguage());
        bundle.putString("type", galveVanQuizSubmittedAttributes.getType());
        bundle.putString("screen", galveVanQuizSubmittedAttributes.getScreen());
        bundle.putString("clickText", galveVanQuizSubmittedAttributes.getClickText());
        // Stored as an int, so a view count of zero is sent as 0 and not dropped.
        bundle.putInt("viewCount", galveVanQuizSubmittedAttributes.getViewCount());
        bundle.putString("target", galveVanQuizSubmittedAttributes.getTarget());
        bundle.putString("entityName", galveVanQuizSubmittedAttributes.getEntityName());
        // Taken as a long straight from the getter, so no string parsing step can fail here.
        bundle.putLong("watchTime", galveVanQuizSubmittedAttributes.getWatchTime());
        params = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Providers other than Firebase receive false.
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
