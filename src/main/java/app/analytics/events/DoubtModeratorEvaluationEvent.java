/*
 * Sends a "doubt_moderator_evaluation" event to Firebase only. The constructor reads the doubt ID,
 * moderator name, approval flag, score and escalation flag from the attributes and stores them in
 * a Bundle once. getBundle returns that same instance on every call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtModeratorEvaluationEventAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtModeratorEvaluationEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "doubt_moderator_evaluation";
    /**
     * Replaced by the constructor argument; none of the methods read it afterwards.
     */
    public DoubtModeratorEvaluationEventAttributes attributes = new DoubtModeratorEvaluationEventAttributes();
    public Bundle params = new Bundle();

    /**
     * A null attributes object throws before anything is assigned. Six entries go into the bundle,
     * typed as String, Boolean or Int to match their getters, so a receiver must read each key
     * with the matching type.
     */
    public DoubtModeratorEvaluationEvent(DoubtModeratorEvaluationEventAttributes doubtModeratorEvaluationEventAttributes) {
        super();
        Intrinsics.checkNotNullParameter(doubtModeratorEvaluationEventAttributes, "doubtModeratorEvaluationEventAttributes");
        attributes = doubtModeratorEvaluationEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("subject", doubtModeratorEvaluationEventAttributes.getDoubtId());
        bundle.putString("type", doubtModeratorEvaluationEventAttributes.getModeratorName());
        bundle.putString("doubtID", doubtModeratorEvaluationEventAttributes.getDoubtId());
        bundle.putBoolean("hasImage", doubtModeratorEvaluationEventAttributes.isApproved());
        // The score is stored as an int, so it arrives as a number rather than as text.
        bundle.putInt("isSuccess", doubtModeratorEvaluationEventAttributes.getScore());
        bundle.putBoolean("hasUserReply", doubtModeratorEvaluationEventAttributes.isEscalated());
        params = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.params;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only Firebase tracks this event; every other provider gets false.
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
