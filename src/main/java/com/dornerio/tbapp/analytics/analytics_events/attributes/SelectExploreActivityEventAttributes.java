/*
 * Carries an activity name and activity id for an explore-activity selection, written through
 * setters and read through getters.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields start as empty strings and each setter passes its argument through Intrinsics.checkNotNullParameter.
 */
public final class SelectExploreActivityEventAttributes {
    /**
     * The fields are public, so direct assignment skips the setters' null check and can store
     * null.
     */
    public String activityName = "";
    public String activityId = "";

    public final String getActivityName() {
        return this.activityName;
    }

    public final String getActivityId() {
        return this.activityId;
    }

    public final void setActivityName(String activityName) {
        Intrinsics.checkNotNullParameter(activityName, "<set-?>");
        this.activityName = activityName;
    }

    public final void setActivityId(String activityId) {
        Intrinsics.checkNotNullParameter(activityId, "<set-?>");
        this.activityId = activityId;
    }
}
