/*
 * Packages the attributes of a bottom-curtain view into an analytics event that only Firebase
 * receives. The constructor copies six strings from the attributes into a new Bundle once.
 * getBundle and getEventName then return the stored values, so a later change to the attributes
 * object does not reach a bundle already built.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.BottomCurtainViewedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomCurtainViewedEvent extends BaseEvent {

    public BottomCurtainViewedEventAttributes attributes = new BottomCurtainViewedEventAttributes();
    public String eventName;
    public Bundle bundle;

    public final static Companion companion = new Companion(null);

    /**
     * The attributes argument must be non-null, because a getter is called on it for each key. A
     * getter that returns null stores null under its key.
     */
    public BottomCurtainViewedEvent(BottomCurtainViewedEventAttributes attributes){
        super();
        eventName = "bottom_curtain_viewed";
        this.attributes = attributes;

        Bundle bundle = new Bundle();
        bundle.putString("goalID", attributes.getGoalID());
        bundle.putString("goalName", attributes.getGoalName());
        bundle.putString("productID", attributes.getProductID());
        bundle.putString("productName", attributes.getProductName());
        bundle.putString("type", attributes.getType());
        bundle.putString("screen", attributes.getScreen());

        this.bundle = bundle;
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
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return (provider == Analytics.AnalyticsProvider.FIREBASE);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored. This overload only delegates to the no-argument constructor, and
         * the static field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
