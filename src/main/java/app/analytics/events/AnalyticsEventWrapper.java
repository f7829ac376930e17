/*
 * Turns a DoubtViewedAttributes into the bundle of a "doubt_viewed" event. The constructor copies
 * six attribute values into params once, getBundle hands out that same bundle, and isTrackedBy
 * limits delivery to Firebase, so other providers never receive it.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtViewedAttributes;

/**
 * "doubt_viewed": a doubt opened from a list, with the attributes the list filled in.
 */
public final class AnalyticsEventWrapper extends BaseEvent {

    public final Bundle params = new Bundle();

    public AnalyticsEventWrapper(DoubtViewedAttributes attributes) {
        params.putString("doubtID", attributes.getDoubtId());
        params.putString("type", attributes.getType());
        params.putString("subject", attributes.getSubject());
        // Upvote count and duration go in as ints, while the answer count is stored under its key
        // as a string value.
        params.putInt("upvoteCount", attributes.getUpvoteCount());
        params.putInt("durationSeconds", attributes.getDurationSeconds());
        params.putString("answerCount", attributes.getAnswerCount());
    }

    @Override
    public String getEventName() {
        return "doubt_viewed";
    }

    @Override
    public Bundle getBundle() {
        return params;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}
