/*
 * Describes a skill-demo view that only the BRANCH provider tracks. No Bundle is built. Instead,
 * getProperties puts eight attributes into a fresh params map on every call, so the values reflect
 * whatever attributes object the field holds at that moment.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SkillDemoViewedEventAttributes;

import java.util.HashMap;

public final class SkillDemoViewedEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public SkillDemoViewedEventAttributes attributes = new SkillDemoViewedEventAttributes();
    /**
     * The name is fixed by the initializer and never changes.
     */
    public final String eventName = "skill_demo_viewed";

    public SkillDemoViewedEvent(
            SkillDemoViewedEventAttributes skillDemoViewedEventAttributes) {
        super();
        this.attributes = skillDemoViewedEventAttributes;
    }

    @Override
    public HashMap<?, ?> getProperties() {
        // params is replaced on each call, so repeated calls do not pile up entries.
        this.params = new HashMap<>();
        // The key here is entityId with a lower-case d, while the other events in this package
        // write entityID.
        addParam("entityId", attributes.getEntityID());
        addParam("entityName", attributes.getEntityName());
        addParam("productID", attributes.getProductId());
        addParam("productName", attributes.getProductName());
        addParam("screen", attributes.getScreen());
        addParam("type", attributes.getType());
        addParam("clickText", attributes.getClickText());
        addParam("target", attributes.getTarget());
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        if (analyticsProvider == null) {
            return false;
        }
        switch (analyticsProvider) {
            // BRANCH is the only provider that returns true.
            case BRANCH:
                return true;
            default:
                return false;
        }
    }

    public static final class Companion {
        public Companion() { }
    }
}
