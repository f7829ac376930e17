/*
 * Reports a list view as two values: how many items were shown, and under which screen name. The
 * item details themselves are not sent. Only FIREBASE tracks it.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemListEventAttributes;

/**
 * Firebase "view_item_list" event: the number of items shown and the screen showing them.
 */
public final class ViewItemListEventWrapper extends BaseEvent {
    public final ViewItemListEventAttributes attributes;

    /**
     * Keeps the attributes as given; getBundle reads them only when it is called.
     */
    public ViewItemListEventWrapper(ViewItemListEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "view_item_list";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Only the size of the items list goes out; an empty list gives item_count 0.
        bundle.putInt("item_count", attributes.getItems().size());
        // The screen string doubles as the list's name.
        bundle.putString("item_list_name", attributes.getScreen());
        return bundle;
    }
}
