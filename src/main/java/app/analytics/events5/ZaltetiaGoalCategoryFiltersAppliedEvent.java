/*
 * Models the analytics event sent when goal category filters are applied. It takes click text,
 * screen, type and goal category name from its attributes object. Click text, screen and type go
 * into the extras Bundle at construction. getProperties builds a fresh params map holding those
 * three plus the category name under category_name. getFirebaseParams hands back that same map,
 * and isTrackedBy reports true only for WEB_ENGAGE.
 */
package app.analytics.events5;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.zaltetia.attributes.ZaltetiaGoalCategoryFiltersAppliedEventAttributes;

import kotlin.Pair;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZaltetiaGoalCategoryFiltersAppliedEvent extends BaseEvent {

    public static final Companion Companion = new Companion(null);

    public final ZaltetiaGoalCategoryFiltersAppliedEventAttributes attributes;

    public Bundle extras = new Bundle();

    public ZaltetiaGoalCategoryFiltersAppliedEvent(ZaltetiaGoalCategoryFiltersAppliedEventAttributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
        this.extras = BundleKt.bundleOf(
            new Pair<>("clickText", attributes.getClickText()),
            new Pair<>("screen", attributes.getScreen()),
            new Pair<>("type", attributes.getType())
        );
    }

    @Override
    public HashMap<?, ?> getProperties() {
        this.params = new HashMap();
        addParam("clickText", this.attributes.getClickText());
        addParam("screen", this.attributes.getScreen());
        addParam("type", this.attributes.getType());
        // The key is category_name rather than the getter's name, so readers of the map must look
        // it up under that key; extras has no entry for it.
        addParam("category_name", this.attributes.getGoalCategoryName());
        HashMap map = this.params;
        Intrinsics.checkNotNullExpressionValue(map, "map");
        return map;
    }

    @Override
    public String getEventName() {
        return "zaltetia_goal_category_filters_applied";
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        // Each call rebuilds params through getProperties before returning it.
        HashMap properties = getProperties();
        return properties instanceof HashMap ? properties : null;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Null-safe: a null provider yields false.
        return analyticsProvider != null ? analyticsProvider.equals(Analytics.AnalyticsProvider.WEB_ENGAGE) : false;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
