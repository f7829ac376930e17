package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * screenName starts as an empty string and setScreenName passes its argument through r_2.j.
 */
public final class ScreenViewEventAttributes {

    public String screenName = "";
    public final String getScreenName() {
        return this.screenName;
    }
    public final void setScreenName(String screenName) {
        r_2.j(screenName, "<set-?>");
        this.screenName = screenName;
    }
}
