package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * Both fields start as empty strings and each setter passes its argument through r_2.j.
 */
public final class ReportVideoClickedEventAttributes {
    public String videoId = "";
    public String reason = "";

    public final String getReason() {
        return this.reason;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final void setReason(String reason) {
        r_2.j(reason, "<set-?>");
        this.reason = reason;
    }

    public final void setVideoId(String videoId) {
        r_2.j(videoId, "<set-?>");
        this.videoId = videoId;
    }
}
