/*
 * Describes the pass_transacted event, tracked only by the FIREBASE provider, with an empty Bundle
 * created per instance that callers fill through getBundle.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;

public final class TransactedPassEvent extends BaseEvent {
    public final Bundle bundle = new Bundle();
    public Bundle getBundle() {
        return this.bundle;
    }

    public boolean isTrackedBy( Analytics.AnalyticsProvider provider) {
        // A null provider returns false instead of reaching the switch.
        if (provider == null) {
            return false;
        }
        switch (provider){
            case FIREBASE:return true;
            default:return false;
        }

    }

    public String getEventName() {
        return "pass_transacted";
    }
}
