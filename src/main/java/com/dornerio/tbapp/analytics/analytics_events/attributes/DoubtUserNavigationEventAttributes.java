/*
 * Records one step of navigation in the doubts area: screen name, navigation target, a sequence
 * index and a timestamp. The strings start as "" and have null-rejecting setters. The index and
 * timestamp start at 0, and their setters take any value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtUserNavigationEventAttributes {
    public final String getScreenName() {
        return this.screenName;
    }

    public final void setScreenName(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screenName = str;
    }

    public final String getNavigationTarget() {
        return this.navigationTarget;
    }

    public final void setNavigationTarget(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.navigationTarget = str;
    }

    public final int getSequenceIndex() {
        return this.sequenceIndex;
    }

    public final void setSequenceIndex(final int n) {
        this.sequenceIndex = n;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(final long n) {
        this.timestamp = n;
    }

    public String screenName = "";
    public String navigationTarget = "";
    public int sequenceIndex;
    /**
     * Stored as a long; nothing in this class fixes its unit or checks its value.
     */
    public long timestamp;
}
