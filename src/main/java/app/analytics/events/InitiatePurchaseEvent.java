/*
 * Represents the start of a purchase and is tracked only by the BRANCH provider. The event name
 * comes from the Branch library's INITIATE_PURCHASE standard event constant. The constructor keeps
 * the attributes and their cart items, and toBundle defers entirely to the base class, since no
 * Bundle is built here.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.InitiatePurchaseEventAttributes;

import java.util.ArrayList;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;

public final class InitiatePurchaseEvent extends BaseEvent {

    public InitiatePurchaseEventAttributes attributes = new InitiatePurchaseEventAttributes();
    public ArrayList<Object> purchaseItems = new ArrayList<>();

    public InitiatePurchaseEvent(
            InitiatePurchaseEventAttributes initiatePurchaseEventAttributes) {
        super();
        this.attributes = initiatePurchaseEventAttributes;
        // purchaseItems holds whatever list getCartItems returns, replacing the empty list from
        // the initializer.
        this.purchaseItems = initiatePurchaseEventAttributes.getCartItems();
    }

    @Override
    public Bundle toBundle() {
        return super.toBundle();
    }

    @Override
    public String getEventName() {
        // name() gives the enum constant's identifier, INITIATE_PURCHASE, rather than a lower-case
        // name like the other events use.
        return BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        if (analyticsProvider == null) {
            return false;
        }
        // BRANCH is the only provider that returns true.
        switch (analyticsProvider) {
            case BRANCH:
                return true;
            default:
                return false;
        }
    }

    public final InitiatePurchaseEventAttributes getAttributes() {
        return this.attributes;
    }
}
