/*
 * Carries a video id and a reason for a report-video click, filled by setters and read back by
 * getters.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields start as empty strings and each setter passes its argument through Intrinsics.checkNotNullParameter.
 */
public final class ReportVideoClickedEventAttributes {
    /**
     * Both fields are public, so a direct assignment skips the setter's null check and can store
     * null.
     */
    public String videoId = "";
    public String reason = "";

    public final String getReason() {
        return this.reason;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final void setReason(String reason) {
        Intrinsics.checkNotNullParameter(reason, "<set-?>");
        this.reason = reason;
    }

    public final void setVideoId(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "<set-?>");
        this.videoId = videoId;
    }
}
