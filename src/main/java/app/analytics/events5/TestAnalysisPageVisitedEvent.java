/*
 * Describes a test analysis page visit as an analytics event, reading goal ID and name, screen,
 * test ID and test name from its attributes object. The same five keys go into the extras Bundle
 * once, at construction. They also go into a params map that getProperties rebuilds on every call,
 * so if the attribute getters later return new values, properties reflect them but extras do not.
 * getFirebaseParams returns that rebuilt map, and isTrackedBy accepts only WEB_ENGAGE.
 */
package app.analytics.events5;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import analytics.attributes.TestAnalysisPageVisitedEventAttributes;

import kotlin.Pair;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestAnalysisPageVisitedEvent extends BaseEvent {

    public static final Companion Companion = new Companion(null);

    public final TestAnalysisPageVisitedEventAttributes attributes;

    public Bundle extras = new Bundle();

    public TestAnalysisPageVisitedEvent(TestAnalysisPageVisitedEventAttributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
        this.extras = BundleKt.bundleOf(
            new Pair<>("goalID", attributes.getGoalID()),
            new Pair<>("goalName", attributes.getGoalName()),
            new Pair<>("screen", attributes.getScreen()),
            new Pair<>("testID", attributes.getTestID()),
            new Pair<>("testName", attributes.getTestName())
        );
    }

    @Override
    public HashMap<?, ?> getProperties() {
        // Replacing params before the addParam calls makes each call start from a new map rather
        // than adding to the previous one.
        this.params = new HashMap();
        addParam("goalID", this.attributes.getGoalID());
        addParam("goalName", this.attributes.getGoalName());
        addParam("screen", this.attributes.getScreen());
        addParam("testID", this.attributes.getTestID());
        addParam("testName", this.attributes.getTestName());
        HashMap map = this.params;
        Intrinsics.checkNotNullExpressionValue(map, "map");
        return map;
    }

    @Override
    public String getEventName() {
        return "test_analysis_page_visited";
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        // Goes through getProperties, so params is rebuilt on each call, and the instanceof test
        // passes for the map it returns.
        HashMap properties = getProperties();
        return properties instanceof HashMap ? properties : null;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // A null provider yields false, and so does any provider other than WEB_ENGAGE.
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
