/*
 * Describes the rate_on_playstore event, tracked only by the MIX_PANEL provider; its platform
 * parameters are the base default map, which holds a single "empty" key mapped to an empty string.
 */
package com.dornerio.tbapp.analytics.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class RateNowEvent extends BaseEvent {
    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        switch (provider){
            case MIX_PANEL:return true;
            default:return false;
        }

    }

    @Override
    public String getEventName() {
        return "rate_on_playstore";
    }

    @Override
    public HashMap<String, Object> getPlatformParams()
    {

        return super.getDefaultParams();
    }


}
