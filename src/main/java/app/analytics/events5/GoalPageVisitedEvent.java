/*
 * Describes one analytics event for a goal page visit, built from an attributes object whose
 * getters supply every value. The constructor puts goal ID, goal name and screen into a Bundle of
 * extras. getProperties rebuilds the parameter map on each call and also adds the category name.
 * getFirebaseParams reuses that map, and isTrackedBy limits the event to the WEB_ENGAGE provider.
 */
package app.analytics.events5;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import analytics.attributes.ZaltetiaCalviVikPageVisitedEventAttributes;

import kotlin.Pair;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalPageVisitedEvent extends BaseEvent {

    public static final Companion Companion = new Companion(null);

    public final ZaltetiaCalviVikPageVisitedEventAttributes attributes;

    public Bundle extras = new Bundle();

    public GoalPageVisitedEvent(ZaltetiaCalviVikPageVisitedEventAttributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
        this.extras = BundleKt.bundleOf(
            new Pair<>("goalID", attributes.getGoalID()),
            new Pair<>("goalName", attributes.getGoalName()),
            new Pair<>("screen", attributes.getScreen())
        );
    }

    @Override
    public HashMap<?, ?> getProperties() {
        // params is replaced at the start of every call, so the returned map holds only what the
        // addParam calls below put in from the current attributes.
        this.params = new HashMap();
        addParam("goalID", this.attributes.getGoalID());
        addParam("goalName", this.attributes.getGoalName());
        addParam("screen", this.attributes.getScreen());
        // category_name is added only to this map, not to extras.
        addParam("category_name", this.attributes.getCategoryName());
        HashMap map = this.params;
        Intrinsics.checkNotNullExpressionValue(map, "map");
        return map;
    }

    @Override
    public String getEventName() {
        return "zaltetia_free_tests_page_visited";
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        // Calling getProperties rebuilds params as a side effect, and the instanceof test passes
        // for the non-null map it returns.
        HashMap properties = getProperties();
        return properties instanceof HashMap ? properties : null;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // A null provider gives false rather than an exception, and every provider other than
        // WEB_ENGAGE also gives false.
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
