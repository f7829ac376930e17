package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewContentEventAttributes;

/**
 * A product page was viewed; Branch logs it as its standard view-item event from the attributes.
 */
public class ViewContentEvent extends BaseEvent {

    private final ViewContentEventAttributes attributes;

    public ViewContentEvent(ViewContentEventAttributes attributes) {
        this.attributes = attributes;
    }

    public ViewContentEventAttributes getViewContentAttributes() {
        return attributes;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.BRANCH;
    }
}
