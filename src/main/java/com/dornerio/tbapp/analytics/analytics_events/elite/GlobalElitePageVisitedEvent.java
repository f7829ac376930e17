/*
 * Defines the global elite page visit event as a BaseEvent subclass. It reports a fixed event name
 * and answers whether a given analytics provider should track it. A static companion instance with
 * no members is created when the class loads.
 */
package com.dornerio.tbapp.analytics.analytics_events.elite;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalElitePageVisitedEvent extends BaseEvent {

    @Override
    public String getEventName() {
        return "global_elite_page_visited";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Compares the enum reference, so only WEB_ENGAGE returns true and a null provider returns
        // false.
        return analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE;
    }

    public static final GlobalElitePageVisitedEvent.Companion companion = new GlobalElitePageVisitedEvent.Companion(null);

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
