/*
 * Builds a user_satisfaction_similar_doubt event that only FIREBASE tracks. The constructor copies
 * five attribute values into a bundle once, and getBundle returns that same bundle on every call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.UserSatisfactionSimilarDoubtsAttributes;

public final class UserSatisfactionSimilarDoubtEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    public UserSatisfactionSimilarDoubtsAttributes attributes = new UserSatisfactionSimilarDoubtsAttributes();
    /**
     * The constructor replaces this empty bundle, and getBundle returns the replacement.
     */
    public Bundle bundle = new Bundle();
    public final String eventName;

    public UserSatisfactionSimilarDoubtEvent(UserSatisfactionSimilarDoubtsAttributes userSatisfactionSimilarDoubtsAttributes) {
        this.eventName = "user_satisfaction_similar_doubt";
        this.attributes = userSatisfactionSimilarDoubtsAttributes;
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", userSatisfactionSimilarDoubtsAttributes.getType());
        // String.valueOf turns the success result into text, so for a boolean the bundle holds
        // true or false as a string, like every other value here.
        bundle2.putString("isSucess", String.valueOf(userSatisfactionSimilarDoubtsAttributes.isSucess()));
        bundle2.putString("category", userSatisfactionSimilarDoubtsAttributes.getCategory());
        bundle2.putString("entityID", userSatisfactionSimilarDoubtsAttributes.getEntityID());
        bundle2.putString("subject", userSatisfactionSimilarDoubtsAttributes.getSubject());
        this.bundle = bundle2;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}
