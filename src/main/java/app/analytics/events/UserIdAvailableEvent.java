/*
 * Describes a "userID_available" event that carries a user ID, with isTrackedBy returning false
 * for every provider.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

public class UserIdAvailableEvent extends BaseEvent {

    public UserIdAvailableEvent(String userId) {
        this.userId = userId;
    }

    public String userId;


    @Override
    public String getEventName() {
        return "userID_available";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Listed and unlisted providers alike end in false.
        switch (provider) {
            case FIREBASE:
                return false;
            case BRANCH:
                return false;
            case MIX_PANEL:
                return false;

        }
        return false;
    }

}
