/*
 * Carries the thirteen fields of a search click event as an immutable value object, nine of them
 * tagged with short Gson keys such as cta, rtm and srid. Every field is a nullable String, Integer
 * or Long; the no-argument constructor routes through the mask constructor so that each field gets
 * "" or 0 instead of null. The equals, hashCode and toString methods all walk the thirteen fields
 * in declaration order, so adding a field means updating all three and both constructors.
 */
package com.dornerio.tbapp.analytics.search.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SearchClickBody {

    @SerializedName("cta")
    public final String callToAction;
    @SerializedName("itr")
    public final Integer interaction;
    @SerializedName("cmp")
    public final String campaign;
    @SerializedName("dtyp")
    public final String deviceType;
    /**
     * The only Long field; the default applied for it is 0L rather than Integer 0.
     */
    @SerializedName("rtm")
    public final Long responseTime;
    @SerializedName("idx")
    public final Integer index;
    @SerializedName("url")
    public final String url;
    @SerializedName("did")
    public final String deviceId;
    @SerializedName("srid")
    public final String searchId;
    /**
     * These four fields carry no SerializedName key, unlike the nine above.
     */
    public final String entityType;
    public final String entityId;
    public final String sessionId;
    public final String clientVersion;

    /**
     * Stores every argument as given, nulls included; only the mask constructor substitutes
     * defaults.
     */
    public SearchClickBody(String callToAction, Integer interaction, String campaign, String deviceType, Long responseTime, Integer index, String url, String deviceId, String searchId, String entityType, String entityId, String sessionId, String clientVersion) {
        this.callToAction = callToAction;
        this.interaction = interaction;
        this.campaign = campaign;
        this.deviceType = deviceType;
        this.responseTime = responseTime;
        this.index = index;
        this.url = url;
        this.deviceId = deviceId;
        this.searchId = searchId;
        this.entityType = entityType;
        this.entityId = entityId;
        this.sessionId = sessionId;
        this.clientVersion = clientVersion;
    }

    // Each set bit of mask replaces the matching argument with its default ("" or 0).
    public SearchClickBody(String callToAction, Integer interaction, String campaign, String deviceType, Long responseTime, Integer index, String url, String deviceId, String searchId, String entityType, String entityId, String sessionId, String clientVersion, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order, from 1 for callToAction up to 4096 for clientVersion;
        // for example mask 17 (1 + 16) defaults only callToAction to "" and responseTime to 0L and
        // keeps the other arguments.
        this((mask & 1) != 0 ? "" : callToAction,
                (mask & 2) != 0 ? Integer.valueOf(0) : interaction,
                (mask & 4) != 0 ? "" : campaign,
                (mask & 8) != 0 ? "" : deviceType,
                (mask & 16) != 0 ? Long.valueOf(0L) : responseTime,
                (mask & 32) != 0 ? Integer.valueOf(0) : index,
                (mask & 64) != 0 ? "" : url,
                (mask & 128) != 0 ? "" : deviceId,
                (mask & 256) != 0 ? "" : searchId,
                (mask & 512) != 0 ? "" : entityType,
                (mask & 1024) != 0 ? "" : entityId,
                (mask & 2048) != 0 ? "" : sessionId,
                (mask & 4096) != 0 ? "" : clientVersion);
    }

    /**
     * Mask 8191 is 2^13 - 1, meaning all thirteen bits are set, so the result has "" in every
     * String field, 0 in interaction and index and 0L in responseTime, never null.
     */
    public SearchClickBody() {
        this((String)null, (Integer)null, (String)null, (String)null, (Long)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 8191, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchClickBody) {
                SearchClickBody body = (SearchClickBody)other;
                // Fields are compared with null-safe Intrinsics.areEqual, so a body built with
                // nulls differs from the default one, whose fields hold "" or 0.
                if (Intrinsics.areEqual(this.callToAction, body.callToAction) && Intrinsics.areEqual(this.interaction, body.interaction) && Intrinsics.areEqual(this.campaign, body.campaign) && Intrinsics.areEqual(this.deviceType, body.deviceType) && Intrinsics.areEqual(this.responseTime, body.responseTime) && Intrinsics.areEqual(this.index, body.index) && Intrinsics.areEqual(this.url, body.url) && Intrinsics.areEqual(this.deviceId, body.deviceId) && Intrinsics.areEqual(this.searchId, body.searchId) && Intrinsics.areEqual(this.entityType, body.entityType) && Intrinsics.areEqual(this.entityId, body.entityId) && Intrinsics.areEqual(this.sessionId, body.sessionId) && Intrinsics.areEqual(this.clientVersion, body.clientVersion)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same 31-multiplier fold as Loc, a null counting as 0; because the running sum is
     * multiplied at each step, field order changes the result, and int overflow simply wraps.
     */
    public int hashCode() {
        String text = this.callToAction;
        int result = (text != null ? text.hashCode() : 0) * 31;
        Integer number = this.interaction;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.campaign;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.deviceType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // Long.hashCode XORs the high and low 32 bits, so a responseTime of 0L adds 0, exactly as
        // a null would.
        Long time = this.responseTime;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        number = this.index;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.url;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.deviceId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.searchId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.entityType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.entityId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.sessionId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.clientVersion;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        // The first nine labels match the serialized keys; the last four (eType, eId, sid, cver)
        // are short forms that no annotation uses.
        return "SearchClickBody(cta=" + this.callToAction + ", itr=" + this.interaction + ", cmp=" + this.campaign + ", dtyp=" + this.deviceType + ", rtm=" + this.responseTime + ", idx=" + this.index + ", url=" + this.url + ", did=" + this.deviceId + ", srid=" + this.searchId + ", eType=" + this.entityType + ", eId=" + this.entityId + ", sid=" + this.sessionId + ", cver=" + this.clientVersion + ")";
    }

}
