/*
 * Holds a doubt moderator's evaluation for analytics: moderator name, approval and escalation
 * flags, doubt id, an integer score and remarks. The strings start as "" and have null-rejecting
 * setters. The two booleans start false and the score starts at 0, and their setters accept any
 * value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtModeratorEvaluationEventAttributes {
    public final String getModeratorName() {
        return this.moderatorName;
    }

    public final void setModeratorName(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.moderatorName = str;
    }

    /**
     * The boolean accessors use the is prefix, and their setters are named setApproved and
     * setEscalated.
     */
    public final boolean isApproved() {
        return this.isApproved;
    }

    public final void setApproved(final boolean b) {
        this.isApproved = b;
    }

    public final boolean isEscalated() {
        return this.isEscalated;
    }

    public final void setEscalated(final boolean b) {
        this.isEscalated = b;
    }

    public final String getDoubtId() {
        return this.doubtId;
    }

    public final void setDoubtId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.doubtId = str;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * Stores any int, negative values included; no range is enforced for score.
     */
    public final void setScore(final int n) {
        this.score = n;
    }

    public final String getRemarks() {
        return this.remarks;
    }

    public final void setRemarks(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.remarks = str;
    }

    public String moderatorName = "";
    public boolean isApproved;
    public boolean isEscalated;
    public String doubtId = "";
    public int score;
    public String remarks = "";
}
