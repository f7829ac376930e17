/*
 * Builds an add-to-cart analytics event whose Bundle payload is assembled once in the constructor
 * and then returned unchanged by getBundle. The event name and the tracking decision both read the
 * destination field, so setDestination has to be called before the event is dispatched. While
 * destination is null, isTrackedBy answers false for every provider and getEventName falls back to
 * the Branch standard event name. getProperties yields a fresh empty map, so consumers that read
 * the map form get no attributes from this event.
 */
package app.analytics.events;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.AddToCartEventAttributes;

import java.util.ArrayList;
import java.util.HashMap;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;

/**
 * To be used for sending event data in Bundle format.
 */
public final class AddToCartEvent extends BaseEvent {

    public static final Companion companion = new Companion();

    public AddToCartEventAttributes attributes = new AddToCartEventAttributes();
    public Bundle bundle = new Bundle();
    public ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Stays null until setDestination is called; getEventName and isTrackedBy both check it for
     * null before comparing it.
     */
    public Analytics.AnalyticsProvider destination;

    public AddToCartEvent(AddToCartEventAttributes addToCartEventAttributes) {
        this.attributes = addToCartEventAttributes;
        // The attributes' items list is kept on the event, but the bundle below builds its own
        // single-entry items array rather than using this list.
        this.items = this.attributes.getItems();
        Bundle b = new Bundle();
        b.putString("currency", addToCartEventAttributes.getItemId());
        b.putDouble("value", addToCartEventAttributes.getPrice());
        Bundle array = new Bundle();
        array.putString("item_id", addToCartEventAttributes.getCategory());
        array.putString("item_name", addToCartEventAttributes.getBrand());
        array.putString("item_category", addToCartEventAttributes.getProductName());
        array.putString("item_category2", addToCartEventAttributes.getVariant());
        // The one item Bundle is wrapped in a one-element Parcelable array, so the payload lists
        // exactly one item however many entries the attributes hold.
        b.putParcelableArray("items", new Parcelable[]{array});
        this.bundle = b;
    }

    @Override
    public String getEventName() {
        // Firebase gets its own event name, every other destination gets the enum's name
        Analytics.AnalyticsProvider analyticsProvider;
        // The assignment inside the condition reads destination once; the null check comes first
        // so that equals is never called on a null reference.
        if (
                (analyticsProvider = this.destination) != null
                && analyticsProvider.equals(Analytics.AnalyticsProvider.FIREBASE)
        ) {
            return "add_to_cart";
        } else {
            return BRANCH_STANDARD_EVENT.ADD_TO_CART.name();
        }
    }

    @Override
    public HashMap<?, ?> getProperties() {
        // params is replaced on every call and nothing is added, so the returned map is always
        // empty.
        params = new HashMap();
        HashMap map = this.params;
        return map;
    }

    @Override
    public boolean isTrackedBy(final Analytics.AnalyticsProvider provider) {
        Analytics.AnalyticsProvider analyticsProvider;
        // Both conditions must hold: destination equals the asked provider, and that provider is
        // FIREBASE or BRANCH. For example, destination BRANCH with provider BRANCH gives true,
        // destination BRANCH with provider FIREBASE gives false, and destination MIX_PANEL with
        // provider MIX_PANEL gives false.
        if ((analyticsProvider = this.destination) != null
                && analyticsProvider.equals(provider)
        ) {
            switch (provider) {
                case FIREBASE:
                case BRANCH:
                    return true;

            }
        }

        return false;
    }

    @Override
    public Bundle toBundle() {
        // Defers to BaseEvent; the Bundle built in the constructor is served by getBundle, not by
        // this method.
        return super.toBundle();
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    public final AddToCartEventAttributes getAddToCartAttributes() {
        return attributes;
    }

    /**
     * Must be set before dispatch, because the name and the tracking answer both depend on it.
     */
    public final void setDestination(Analytics.AnalyticsProvider analyticsProvider) {
        destination = analyticsProvider;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
