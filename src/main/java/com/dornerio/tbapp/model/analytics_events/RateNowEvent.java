/*
 * Records a tap on the Play Store rating prompt as "rate_on_playstore". It is sent only to
 * Mixpanel, with the base class's empty payload, because the event carries no properties of its
 * own.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class RateNowEvent extends BaseEvent {

    @Override
    public String getEventName() {
        return "rate_on_playstore";
    }

    public RateNowEvent()
    {

    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return super.getEmptyHashMapToPush();
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Every provider other than Mixpanel falls out of the switch and gets false.
        switch (servicesName){
            case MIX_PANEL:
                return true;
        }
        return false;
    }
}
