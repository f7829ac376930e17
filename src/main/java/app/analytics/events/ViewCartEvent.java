/*
 * Builds a Firebase e-commerce style Bundle for a single pass. The nested item Bundle carries the
 * product fields. The outer Bundle adds currency, value and screen, and puts the item in an
 * "items" array of length one. Only FIREBASE accepts the event.
 */
package app.analytics.events;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewCartEventAttributes;

/**
 * Firebase "view_cart" event for a pass: currency and value (the price) with the one item, its id, name,
 * category, price and quantity, and the screen it was seen on.
 */
public final class ViewCartEvent extends BaseEvent {
    public final ViewCartEventAttributes attributes;

    public ViewCartEvent(ViewCartEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "view_cart";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @Override
    public Bundle getBundle() {
        // The per-item fields go in a nested Bundle, since the items parameter is a list of item
        // bundles rather than flat keys.
        Bundle item = new Bundle();
        item.putString("item_id", attributes.getItemId());
        item.putString("item_name", attributes.getItemName());
        item.putString("item_category", attributes.getItemCategory());
        item.putDouble("price", attributes.getPrice());
        item.putLong("quantity", attributes.getQuantity());
        Bundle bundle = new Bundle();
        bundle.putString("currency", attributes.getCurrency());
        // value is the same number as the item's price; for example, price 499.0 gives value
        // 499.0.
        bundle.putDouble("value", attributes.getPrice());
        bundle.putString("screen", attributes.getScreen());
        // Wrapped in a one-element Parcelable array, because putParcelableArray takes an array and
        // a Bundle is Parcelable.
        bundle.putParcelableArray("items", new Parcelable[]{item});
        return bundle;
    }
}
