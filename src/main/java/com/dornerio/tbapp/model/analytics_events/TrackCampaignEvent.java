/*
 * Carries a campaign Uri that callers read through getURI; shouldPushOn returns false for every
 * provider.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.net.Uri;

import com.dornerio.tbapp.analytics.Analytics;

public class TrackCampaignEvent extends BaseEvent {
    Uri uri;

    public TrackCampaignEvent(Uri uri) {
        this.uri = uri;
    }

    public Uri getURI() {
        return uri;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider serviceName) {
        return false;
    }
}
