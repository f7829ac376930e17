/*
 * Records a pass-page visit for the WEB_ENGAGE, MIX_PANEL, BRANCH and FB providers. getProperties
 * reads the screen and user type from the attributes given to the constructor and adds the public
 * flag. The platform and Firebase parameter methods both return that map.
 */
package app.analytics.events;

import android.os.Bundle;

import analytics.events.PassPageVisitedAttributes;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

public class PassPageVisitedEvent extends BaseEvent {
    /**
     * Starts true and is sent as it is unless a caller changes the public field.
     */
    public boolean flag = true;
    public PassPageVisitedAttributes userDetails;

    public PassPageVisitedEvent(PassPageVisitedAttributes userDetails) {
        this.userDetails = userDetails;
    }

    @Override
    public String getEventName() {
        return "pass_page_visited";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider type) {
        switch (type) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
            case FB:
                return true;
            default:
                return false;
        }
    }

    @Override
    public HashMap getProperties() {
        params = new HashMap();
        addParam("flag", flag);
        // userDetails is not checked in the constructor, so it must be non-null by the time this
        // runs.
        addParam("screen", userDetails.getScreen());
        addParam("userType", userDetails.getUserType());
        return params;
    }

    @Override
    public Bundle toBundle() {
        return super.toBundle();
    }
}
