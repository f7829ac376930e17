/*
 * Builds a goal-page-visited event for the WEB_ENGAGE and BRANCH providers. It keeps only the
 * attributes object and reads it on demand. getFirebaseParams and getProperties each build a new
 * map from the current attribute values on every call, so attribute changes made after
 * construction do show up. The two maps share most keys, but only the Firebase map carries
 * version.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperGoalScreenVisitedEventAttributes;

import java.util.HashMap;

public final class SuperGoalScreenVisitedEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    public SuperGoalScreenVisitedEventAttributes attributes;
    public final String eventName;

    public SuperGoalScreenVisitedEvent(SuperGoalScreenVisitedEventAttributes superGoalScreenVisitedEventAttributes) {
        // The argument replaces this default on the next statement, so a null argument leaves
        // attributes null and the getters below would then throw NullPointerException.
        this.attributes = new SuperGoalScreenVisitedEventAttributes();
        this.eventName = "zaltetia_goal_page_visited";
        this.attributes = superGoalScreenVisitedEventAttributes;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Values go in with their own types rather than as strings, because this is a plain map
        // rather than a bundle.
        hashMap.put("isPaid", this.attributes.isPaid());
        hashMap.put("screen", this.attributes.getScreen());
        hashMap.put("productName", this.attributes.getGoalName());
        hashMap.put("productID", this.attributes.getGoalId());
        hashMap.put("version", this.attributes.getGoalCategoryName());
        hashMap.put("goalID", this.attributes.getProductId());
        hashMap.put("goalName", this.attributes.getProductName());
        SuperGoalScreenVisitedEventAttributes superGoalScreenVisitedEventAttributes = this.attributes;
        hashMap.put("category_name", superGoalScreenVisitedEventAttributes != null ? superGoalScreenVisitedEventAttributes.getClickText() : null);
        return hashMap;
    }

    @Override
    public HashMap<?, ?> getProperties() {
        // Resets params on each call so that keys from earlier calls do not accumulate.
        this.params = new HashMap<>();
        addParam("isPaid", this.attributes.isPaid());
        addParam("screen", this.attributes.getScreen());
        addParam("productID", this.attributes.getGoalId());
        addParam("productName", this.attributes.getGoalName());
        addParam("goalID", this.attributes.getProductId());
        addParam("goalName", this.attributes.getProductName());
        SuperGoalScreenVisitedEventAttributes superGoalScreenVisitedEventAttributes = this.attributes;
        addParam("category_name", superGoalScreenVisitedEventAttributes != null ? superGoalScreenVisitedEventAttributes.getClickText() : null);
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only these two providers return true.
        return analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE || analyticsProvider == Analytics.AnalyticsProvider.BRANCH;
    }
}
