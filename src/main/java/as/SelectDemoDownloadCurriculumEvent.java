/*
 * Describes the demo download-curriculum click as an analytics event whose six properties are
 * copied from the attributes each time getProperties runs, and which only the Branch and WebEngage
 * providers record.
 */
package as;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectDemoDownloadCurriculumEventAttributes;

import java.util.HashMap;

/** Analytics event "select_demo_download_curriculum", its properties taken from the attributes when it is sent. */
public final class SelectDemoDownloadCurriculumEvent extends BaseEvent {
    private final SelectDemoDownloadCurriculumEventAttributes attributes;

    public SelectDemoDownloadCurriculumEvent(SelectDemoDownloadCurriculumEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "select_demo_download_curriculum";
    }

    @Override
    public HashMap getProperties() {
        // A new map is assigned to the inherited params on every call, so values from an earlier
        // call do not carry over.
        params = new HashMap<>();
        addParam("productID", attributes.getProductID());
        addParam("productName", attributes.getProductName());
        addParam("target", attributes.getTarget());
        addParam("productType", attributes.getProductType());
        addParam("screen", attributes.getScreen());
        addParam("clickText", attributes.getClickText());
        return params;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Every other provider gets false and so does not receive this event.
        return provider == Analytics.AnalyticsProvider.BRANCH || provider == Analytics.AnalyticsProvider.WEB_ENGAGE;
    }
}
