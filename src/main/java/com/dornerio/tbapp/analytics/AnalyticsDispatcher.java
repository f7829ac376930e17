/*
 * Callback that Analytics.trackEvent invokes once per provider, after that provider has logged the
 * event.
 */
package com.dornerio.tbapp.analytics;

import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

public interface AnalyticsDispatcher {
    void dispatchEvent(BaseEvent event, Analytics.AnalyticsProvider provider);
}
