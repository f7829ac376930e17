/*
 * Wraps the attributes of a bottom-curtain close into an analytics event that only the FIREBASE
 * provider tracks. The constructor copies six string attributes into a Bundle once. getBundle and
 * getEventName then return that stored state as it is.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.BottomCurtainClosedEventAttributes;

public final class BottomCurtainClosedEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public String eventName;

    /**
     * Placeholder with the attributes class's defaults, replaced by the constructor.
     */
    public BottomCurtainClosedEventAttributes attributes =
            new BottomCurtainClosedEventAttributes();

    public Bundle bundle;

    public BottomCurtainClosedEvent(
            BottomCurtainClosedEventAttributes attributes) {
        super();
        // The Bundle is built here, once, from the attribute values read now. It holds the click
        // event's keys without clickText.
        this.bundle = new Bundle();
        this.eventName = "bottom_curtain_closed";
        this.attributes = attributes;
        this.bundle.putString("goalID", attributes.getGoalID());
        this.bundle.putString("goalName", attributes.getGoalName());
        this.bundle.putString("productID", attributes.getProductID());
        this.bundle.putString("productName", attributes.getProductName());
        this.bundle.putString("type", attributes.getType());
        this.bundle.putString("screen", attributes.getScreen());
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
        // A null provider returns false before the switch, which would otherwise throw on a null
        // enum value.
        if (analyticsProvider == null) {
            return false;
        }
        switch (analyticsProvider) {
            case FIREBASE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Empty nested class; its single static instance holds no state or behaviour.
     */
    public static final class Companion {
        public Companion() { }
    }
}
