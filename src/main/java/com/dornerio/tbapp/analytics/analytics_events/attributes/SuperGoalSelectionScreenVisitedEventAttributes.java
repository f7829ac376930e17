/*
 * Mutable two-field holder for a goal-selection screen visit event: screenName starts as "" and
 * its setter throws on null, while paid stays false until setPaid is called.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class SuperGoalSelectionScreenVisitedEventAttributes {

    public String screenName = "";
    public boolean paid;

    public final String getScreenName() {
        return this.screenName;
    }

    public final boolean isPaid() {
        return this.paid;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        this.screenName = screenName;
    }
}
