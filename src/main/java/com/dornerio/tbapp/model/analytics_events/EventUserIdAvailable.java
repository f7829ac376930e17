/*
 * Wraps a user id in an event named userID_available, which shouldPushOn declines for every
 * provider.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

public class EventUserIdAvailable extends BaseEvent {


    /**
     * CONSTRUCTOR
     **/
    public EventUserIdAvailable(String userId){
        this.userId = userId;
    }

    /**
     * PRIVATE FIELDS
     **/

    private String userId;

    /**
     * Methods to override
     **/

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Each listed provider and any other value return false, so no provider is offered this
        // event.
        switch (servicesName) {
            case BRANCH:
            case MIX_PANEL:
            case FB:
            case WEB_ENGAGE:
                return false;
        }

        return false;
    }

    @Override
    public String getEventName() {
        return "userID_available";
    }

}
