package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * Both fields start as empty strings and each setter passes its argument through r_2.j.
 */
public final class SelectExploreActivityEventAttributes {
    public String activityName = "";
    public String activityId = "";

    public final String getActivityName() {
        return this.activityName;
    }

    public final String getActivityId() {
        return this.activityId;
    }

    public final void setActivityName(String activityName) {
        r_2.j(activityName, "<set-?>");
        this.activityName = activityName;
    }

    public final void setActivityId(String activityId) {
        r_2.j(activityId, "<set-?>");
        this.activityId = activityId;
    }
}
