/*
 * Builds a "challenge_a_friend" analytics event that goes to Firebase only. The constructor takes
 * a required attributes object, copies its values into an Android Bundle under fixed keys, and
 * keeps both; getBundle hands that Bundle out. The event name is a constant field.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ChallengeAFriendClickedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeAFriendClickedEvent extends BaseEvent {
    /**
     * Static holder with no members beyond its constructors, created once when the class loads.
     */
    public static final ChallengeAFriendClickedEvent.Companion Companion = new ChallengeAFriendClickedEvent.Companion(null);
    public final String eventName = "challenge_a_friend";
    public ChallengeAFriendClickedEventAttributes attributes = new ChallengeAFriendClickedEventAttributes();
    /**
     * Placeholder that the constructor replaces with the filled Bundle, so getBundle never returns
     * null.
     */
    public Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getEventName() {
        return this.eventName;
    }

    public ChallengeAFriendClickedEvent(ChallengeAFriendClickedEventAttributes challengeAFriendClickedEventAttributes) {
        // Throws at once if the attributes object is null, before any field is replaced.
        Intrinsics.checkNotNullParameter(challengeAFriendClickedEventAttributes, "challengeAFriendClickedEventAttributes");
        this.attributes = challengeAFriendClickedEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("entityID", challengeAFriendClickedEventAttributes.getChallengeId());
        bundle.putString("screen", challengeAFriendClickedEventAttributes.getTestId());
        bundle.putString("entityName", challengeAFriendClickedEventAttributes.getFriendId());
        bundle.putString("target", challengeAFriendClickedEventAttributes.getScreen());
        bundle.putString("type", challengeAFriendClickedEventAttributes.getSource());
        // Progress is stored as a float under "marks", while every other value is a string, so
        // readers must use getFloat for this key.
        bundle.putFloat("marks", challengeAFriendClickedEventAttributes.getProgress());
        bundle.putString("category", challengeAFriendClickedEventAttributes.getButtonText());
        bundle.putString("medium", challengeAFriendClickedEventAttributes.getCourseId());
        this.bundle = bundle;
    }

    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this overload only runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
