/*
 * Holds one property's data for a tracking call: a weak reference to the Activity, an id, caching
 * and impression-tracking flags, detail and system maps, and optional campaign data. The fields
 * are public and mutable, and equals, hashCode and toString are all built over the seven fields,
 * so changing a field after the object is put in a hash-based collection changes its hash. The
 * second constructor applies defaults chosen by a mask and then delegates to the first, which
 * rejects null for every object argument except campaignData.
 */
package app.analytics.events4;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import webengage.WebEngageCampaignData;

public final class WeProperty {
    /**
     * Held weakly so this object does not keep the Activity alive; callers must expect get() to
     * return null once the Activity is collected.
     */
    public WeakReference<Activity> activityRef;
    public String propertyId;
    public boolean shouldCache;
    public HashMap<String, Object> propertyDetails;

    /**
     * May be null; hashCode counts it as 0, and equals treats two nulls as equal.
     */
    public WebEngageCampaignData campaignData;

    public HashMap<String, Object> systemData;
    public boolean autoTrackImpression;

    public WeProperty(WeakReference<Activity> activityRef, String propertyId, boolean shouldCache, HashMap<String, Object> propertyDetails, WebEngageCampaignData campaignData, HashMap<String, Object> systemData, boolean isAutoTrackImpression) {
        super();
        // The strings are the names reported if a check throws, so context and id stand for
        // activityRef and propertyId.
        Intrinsics.checkNotNullParameter(activityRef, "context");
        Intrinsics.checkNotNullParameter(propertyId, "id");
        Intrinsics.checkNotNullParameter(propertyDetails, "propertyDetails");
        Intrinsics.checkNotNullParameter(systemData, "systemData");
        this.activityRef = activityRef;
        this.propertyId = propertyId;
        this.shouldCache = shouldCache;
        this.propertyDetails = propertyDetails;
        this.campaignData = campaignData;
        this.systemData = systemData;
        this.autoTrackImpression = isAutoTrackImpression;
    }

    // Bit 4 of the mask means shouldCache was omitted, bit 0x40 means isAutoTrackImpression was omitted
    public WeProperty(WeakReference activityRef, String propertyId, boolean shouldCache, HashMap propertyDetails, WebEngageCampaignData campaignData, HashMap systemData, boolean isAutoTrackImpression, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: a mask of 0x44 ignores both passed flags and yields shouldCache false and
        // autoTrackImpression true, while a mask of 0 keeps both flags as given.
        this(activityRef, propertyId, (mask & 4) != 0 ? false : shouldCache, propertyDetails, campaignData, systemData, (mask & 0x40) != 0 ? true : isAutoTrackImpression);
    }

    public final WebEngageCampaignData getCampaignData() {
        return this.campaignData;
    }

    public final void setCampaignData(WebEngageCampaignData campaignData) {
        this.campaignData = campaignData;
    }

    public final void setShouldCache(boolean isShouldCache) {
        this.shouldCache = isShouldCache;
    }

    public final WeakReference<Activity> getActivityRef() {
        return this.activityRef;
    }

    public final HashMap<String, Object> getPropertyDetails() {
        return this.propertyDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeProperty)) {
            return false;
        }
        WeProperty that = (WeProperty) other;
        // WeakReference does not override equals, so two properties holding distinct reference
        // objects to the same Activity compare unequal.
        if (!Intrinsics.areEqual(this.activityRef, that.activityRef)) {
            return false;
        } else if (!Intrinsics.areEqual(this.propertyId, that.propertyId)) {
            return false;

        } else if (this.shouldCache != that.shouldCache) {
            return false;
        } else if (!Intrinsics.areEqual(this.propertyDetails, that.propertyDetails)) {
            return false;
        } else if (!Intrinsics.areEqual(this.campaignData, that.campaignData)) {
            return false;

        } else if (!Intrinsics.areEqual(this.systemData, that.systemData)) {
            return false;

        } else if (this.autoTrackImpression != that.autoTrackImpression) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean isShouldCache() {
        return this.shouldCache;
    }

    public final HashMap<String, Object> getSystemData() {
        return this.systemData;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; each boolean adds 1 or
        // 0, so two properties that differ only in autoTrackImpression get hashes exactly one
        // apart.
        int value = this.activityRef.hashCode();
        int result = (value * 31 + this.propertyId.hashCode()) * 31;

        int isShouldCache = this.shouldCache ? 1 : 0;

        result = (result + isShouldCache) * 31;
        result = (result + this.propertyDetails.hashCode()) * 31;
        WebEngageCampaignData supplierValue = this.campaignData;
        // Null campaign data contributes 0, which keeps the hash consistent with equals when both
        // sides hold null.
        value = 0;
        if (supplierValue != null) {
            value = supplierValue.hashCode();
        }

        value = (result + value) * 31;
        result = (value + this.systemData.hashCode()) * 31;

        int isAutoTrackImpression = this.autoTrackImpression ? 1 : 0;
        return result + isAutoTrackImpression;
    }

    @Override
    public String toString() {
        // The output labels read WEProperty, context and id rather than the field names.
        return "WEProperty(context=" + this.activityRef + ", id=" + this.propertyId + ", shouldCache=" + this.shouldCache + ", propertyDetails=" + this.propertyDetails + ", campaignData=" + this.campaignData + ", systemData=" + this.systemData + ", isAutoTrackImpression=" + this.autoTrackImpression + ')';
    }
}
