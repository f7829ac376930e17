/*
 * Builds a Firebase-only analytics event named payment_card_details_filled from payment card
 * attributes. The constructor reads the type and the medium once into a two-key Bundle. getBundle
 * returns that Bundle, and both final fields stay fixed after construction.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.PaymentCardDetailsFilledAttributes;

public final class PaymentCardDetailsFilledEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public final PaymentCardDetailsFilledAttributes attributes;
    public final Bundle bundle;

    public PaymentCardDetailsFilledEvent(
            PaymentCardDetailsFilledAttributes attributes) {
        super();
        this.attributes = attributes;
        Bundle bundle = new Bundle();
        // Joins the type and the medium with " - ". For type "A" and medium "B" the value is "A -
        // B", and a null part becomes the text "null".
        bundle.putString("medium", this.attributes.getType()
                + " - " + this.attributes.getMedium());

        bundle.putString("type", this.attributes.getType());
        this.bundle = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        // The name is a constant, so no eventName field is kept.
        return "payment_card_details_filled";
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
