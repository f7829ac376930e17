/*
 * Builds a Firebase-only analytics event for a vote on an answer. The constructor copies subject,
 * type, doubt ID and the image flag from the attributes into a Bundle once, and getBundle returns
 * that same Bundle. The event name is not fixed at construction: getEventName calls
 * updateEventName on every call to map the stored action to a name, so the name follows whatever
 * action the public field holds at that moment.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerVoteEvent extends BaseEvent {

    /**
     * Replaced by the constructor argument; no method of this class reads it afterwards.
     */
    public DoubtsAttributes attributes = new DoubtsAttributes();

    public String action = new String();

    /**
     * Empty until updateEventName recognizes the action, so an event built with an unrecognized
     * action reports an empty name.
     */
    public String eventName = "";

    public Bundle params = new Bundle();

    public static final Companion Companion = new Companion(null);

    /**
     * Both non-null checks run before any field is assigned, so a null argument throws without
     * building a bundle. params is built only here, so later changes to the public attributes
     * field do not reach the sent parameters.
     */
    public AnswerVoteEvent(DoubtsAttributes answerUpVotedEventAttributes, String action) {
        super();
        Intrinsics.checkNotNullParameter(answerUpVotedEventAttributes, "answerUpVotedEventAttributes");
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        attributes = answerUpVotedEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("subject", answerUpVotedEventAttributes.getSubject());
        bundle.putString("type", answerUpVotedEventAttributes.getType());
        bundle.putString("doubtID", answerUpVotedEventAttributes.getDoubtID());
        bundle.putBoolean("hasImage", answerUpVotedEventAttributes.getHasImage());
        params = bundle;
    }

    @Override
    public String getEventName() {
        // The name is recomputed from action on each call, so assigning a new action to the public
        // field changes the reported name without rebuilding the event.
        updateEventName();
        return this.eventName;
    }

    // Any other action keeps the previous event name.
    public final void updateEventName() {
        // Intrinsics.areEqual compares with equals and tolerates null, so the match is exact and
        // case-sensitive: "UpVote" or a null action falls through both branches.
        if(Intrinsics.areEqual(action, "upVote")){
            eventName = "answer_upvoted";
        } else if(Intrinsics.areEqual(action, "downVote")) {
            eventName = "answer_downvoted";
        }
    }

    @Override
    public Bundle getBundle() {
        return this.params;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only the Firebase provider receives this event; every other provider value gets false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    /**
     * Holds no state or methods; the single instance in the static field is created when the class
     * loads.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
