/*
 * Wraps the attributes of a bottom-curtain click into an analytics event that only the FIREBASE
 * provider tracks. The constructor copies seven string attributes into a Bundle once. getBundle
 * and getEventName then return that stored state unchanged, so the attributes are read only at
 * construction.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.BottomCurtainClickedEventAttributes;

public final class BottomCurtainClickedEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public String eventName;

    /**
     * Placeholder with the attributes class's defaults, which the constructor always replaces.
     */
    public BottomCurtainClickedEventAttributes attributes =
            new BottomCurtainClickedEventAttributes();

    public Bundle bundle;

    public BottomCurtainClickedEvent(
            BottomCurtainClickedEventAttributes attributes) {
        super();
        // The Bundle is filled only here, from the getter values at this moment, so later changes
        // to the attributes object do not reach it.
        this.bundle = new Bundle();
        this.eventName = "bottom_curtain_clicked";
        this.attributes = attributes;
        // Uses the same keys as the bottom-curtain-closed event, plus clickText, which only this
        // click event carries.
        this.bundle.putString("goalID", attributes.getGoalID());
        this.bundle.putString("goalName", attributes.getGoalName());
        this.bundle.putString("productID", attributes.getProductID());
        this.bundle.putString("productName", attributes.getProductName());
        this.bundle.putString("type", attributes.getType());
        this.bundle.putString("screen", attributes.getScreen());
        this.bundle.putString("clickText", attributes.getClickText());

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
