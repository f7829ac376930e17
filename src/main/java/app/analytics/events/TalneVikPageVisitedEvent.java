/*
 * Builds the pass_pro_page_visited event from a page-info attributes object for four providers.
 * getProperties rebuilds the params map on each call from the flag and two page fields, and the
 * platform and Firebase getters return that same freshly built map.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

import analytics.events.PassPageVisitedAttributes;

public class TalneVikPageVisitedEvent extends BaseEvent {
    /**
     * Starts as true and is sent under the flag key; being a public field, it can be changed
     * before getProperties runs.
     */
    public boolean flag = true;
    public PassPageVisitedAttributes pageInfo;

    public TalneVikPageVisitedEvent(PassPageVisitedAttributes passPageVisitedAttributes) {
        this.pageInfo = passPageVisitedAttributes;
    }

    @Override
    public HashMap getProperties() {
        this.params = new HashMap();
        addParam("flag", Boolean.valueOf(this.flag));
        addParam("screen", this.pageInfo.getScreen());
        addParam("userType", this.pageInfo.getUserType());
        return this.params;
    }

    @Override
    public Bundle toBundle() {
        return super.toBundle();
    }

    @Override
    public String getEventName() {
        return "pass_pro_page_visited";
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
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // WEB_ENGAGE, MIX_PANEL, BRANCH and FB return true, and any other provider returns false.
        switch (analyticsProvider) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
            case FB:
                return true;
            default:
                return false;
        }
    }
}
