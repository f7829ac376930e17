/*
 * Holds four text attributes of a referral event behind private fields that start empty and change
 * only through the setters.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ReferralEventAttributes {
    /**
     * Since the fields are private, start empty and each setter rejects null, no path in this
     * class stores null in them.
     */
    private String sid = "";
    private String pageType = "";
    private String client = "";
    private String source = "";

    public final String getClient() {
        return this.client;
    }

    public final String getPageType() {
        return this.pageType;
    }

    public final String getSid() {
        return this.sid;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setClient(String client) {
        Intrinsics.checkNotNullParameter(client, "<set-?>");
        this.client = client;
    }

    public final void setPageType(String pageType) {
        Intrinsics.checkNotNullParameter(pageType, "<set-?>");
        this.pageType = pageType;
    }

    public final void setSid(String sid) {
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }
}
