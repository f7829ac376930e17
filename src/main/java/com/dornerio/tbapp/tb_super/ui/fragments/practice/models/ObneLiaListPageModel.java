/*
 * Holds the data for a list page: the items to show, a purchase state, dark and light image
 * strings, tag statistics and bottom sticky data. items and both image strings must be non-null,
 * while the other three may be null. Values change either by assigning the three non-final fields
 * directly or by building a new instance through copy or copy$default, which keep the values not
 * passed. equals and hashCode cover all six fields, so their results follow the current values of
 * the mutable ones.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.practice.models;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.garrirex.GarriRexState;

public final class ObneLiaListPageModel {
    /**
     * Typed as Object, so the list can hold entries of any kind; nothing here checks their types.
     */
    public final List<Object> items;
    /**
     * purchaseState and the two image strings are not final and can be reassigned after
     * construction, which changes the equals and hashCode results of this instance.
     */
    public GarriRexState purchaseState;
    public String pitchImageDark;
    public String pitchImageLight;
    public final List<TagStatsModel> tagStatsList;
    public final GoalBottomStickyData goalBottomStickyData;

    public ObneLiaListPageModel(List<Object> items, GarriRexState purchaseState, String pitchImageDark, String pitchImageLight, List<TagStatsModel> tagStatsList, GoalBottomStickyData goalBottomStickyData) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(pitchImageDark, "pitchImageDark");
        Intrinsics.checkNotNullParameter(pitchImageLight, "pitchImageLight");
        this.items = items;
        this.purchaseState = purchaseState;
        this.pitchImageDark = pitchImageDark;
        this.pitchImageLight = pitchImageLight;
        this.tagStatsList = tagStatsList;
        this.goalBottomStickyData = goalBottomStickyData;
    }

    /**
     * Each set bit of i swaps one argument for a default: 1 a new empty ArrayList for items, 2 a
     * null purchaseState, 4 and 8 an empty string for each image, 16 a null tagStatsList, 32 a
     * null goalBottomStickyData. The defaults are filled in before the checking constructor runs,
     * so null arguments under set bits do not throw.
     */
    public ObneLiaListPageModel(List items, GarriRexState purchaseState, String pitchImageDark, String pitchImageLight, List tagStatsList, GoalBottomStickyData goalBottomStickyData, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new ArrayList() : items, (i & 2) != 0 ? null : purchaseState, (i & 4) != 0 ? "" : pitchImageDark, (i & 8) != 0 ? "" : pitchImageLight, (i & 16) != 0 ? null : tagStatsList, (i & 32) != 0 ? null : goalBottomStickyData);
    }

    public ObneLiaListPageModel() {
        // Mask 63 sets all six bits, so the nulls passed here are replaced and the page starts
        // with a fresh empty items list and empty image strings.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Here a set bit means keep this instance's value and a clear bit means use the argument. For
     * example, i = 61 (63 without bit 2) copies everything except purchaseState, which comes from
     * the argument.
     */
    public static ObneLiaListPageModel copy$default(ObneLiaListPageModel obneLiaListPageModel, List items, GarriRexState purchaseState, String pitchImageDark, String pitchImageLight, List tagStatsList, GoalBottomStickyData goalBottomStickyData, int i, Object obj) {
        if ((i & 1) != 0) {
            items = obneLiaListPageModel.items;
        }
        if ((i & 2) != 0) {
            purchaseState = obneLiaListPageModel.purchaseState;
        }
        if ((i & 4) != 0) {
            pitchImageDark = obneLiaListPageModel.pitchImageDark;
        }
        if ((i & 8) != 0) {
            pitchImageLight = obneLiaListPageModel.pitchImageLight;
        }
        if ((i & 16) != 0) {
            tagStatsList = obneLiaListPageModel.tagStatsList;
        }
        if ((i & 32) != 0) {
            goalBottomStickyData = obneLiaListPageModel.goalBottomStickyData;
        }
        return obneLiaListPageModel.copy(items, purchaseState, pitchImageDark, pitchImageLight, tagStatsList, goalBottomStickyData);
    }

    /**
     * The new instance takes the given references as they are, so it shares the same items and
     * tagStatsList objects with the caller that passed them.
     */
    public final ObneLiaListPageModel copy(List<Object> items, GarriRexState purchaseState, String pitchImageDark, String pitchImageLight, List<TagStatsModel> tagStatsList, GoalBottomStickyData goalBottomStickyData) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(pitchImageDark, "pitchImageDark");
        Intrinsics.checkNotNullParameter(pitchImageLight, "pitchImageLight");
        return new ObneLiaListPageModel(items, purchaseState, pitchImageDark, pitchImageLight, tagStatsList, goalBottomStickyData);
    }

    public final GoalBottomStickyData getGoalBottomStickyData() {
        return this.goalBottomStickyData;
    }

    public final String getPitchImageDark() {
        return this.pitchImageDark;
    }

    public final String getPitchImageLight() {
        return this.pitchImageLight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObneLiaListPageModel)) {
            return false;
        }
        ObneLiaListPageModel obneLiaListPageModel = (ObneLiaListPageModel) obj;
        if (!Intrinsics.areEqual(this.items, obneLiaListPageModel.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseState, obneLiaListPageModel.purchaseState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pitchImageDark, obneLiaListPageModel.pitchImageDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pitchImageLight, obneLiaListPageModel.pitchImageLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagStatsList, obneLiaListPageModel.tagStatsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalBottomStickyData, obneLiaListPageModel.goalBottomStickyData)) {
            return false;
        }
        return true;
    }

    public final GarriRexState getPurchaseState() {
        return this.purchaseState;
    }

    public final List<TagStatsModel> getTagStatsList() {
        return this.tagStatsList;
    }

    /**
     * Uses the same 31-multiplier fold in the same field order as equals, with a null
     * purchaseState, tagStatsList or goalBottomStickyData counting as 0.
     */
    public int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        GarriRexState garriRexState = this.purchaseState;
        int i = 0;
        int hashCode2 = (((((((hashCode + (garriRexState == null ? 0 : garriRexState.hashCode())) * 31) + this.pitchImageDark.hashCode()) * 31) + this.pitchImageLight.hashCode()) * 31) + (this.tagStatsList == null ? 0 : this.tagStatsList.hashCode())) * 31;
        GoalBottomStickyData goalBottomStickyData = this.goalBottomStickyData;
        if (goalBottomStickyData != null) {
            i = goalBottomStickyData.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "ObneLiaListPageModel(items=" + this.items + ", purchaseState=" + this.purchaseState + ", pitchImageDark=" + this.pitchImageDark + ", pitchImageLight=" + this.pitchImageLight + ", tagStatsList=" + this.tagStatsList + ", goalBottomStickyData=" + this.goalBottomStickyData + ')';
    }
}
