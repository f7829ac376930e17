package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * screenName starts as an empty string and setScreenName passes its argument through Intrinsics.checkNotNullParameter.
 */
public final class ScreenViewEventAttributes {

    public String screenName = "";
    public final String getScreenName() {
        return this.screenName;
    }
    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
    }
}
