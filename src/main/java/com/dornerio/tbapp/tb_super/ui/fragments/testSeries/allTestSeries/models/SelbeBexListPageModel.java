/*
 * Holds a mixed list of items together with a purchase state, dark and light pitch image strings
 * and bottom sticky data, with equals, hashCode and toString over all five fields. Items and both
 * image strings must be non-null; purchase state and sticky data may be null. The no-argument
 * constructor fills every field with its default.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models;

import app.garrirex.GarriRexState;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelbeBexListPageModel {

    public final List<Object> items;

    /**
     * Not final, unlike items and the sticky data; equals and hashCode read it, so changing it
     * while the instance sits in a hash-based collection breaks lookups.
     */
    public GarriRexState purchaseState;

    /**
     * Also mutable and part of equals and hashCode, with the same rule as purchaseState.
     */
    public String pitchImageDark;
    public String pitchImageLight;

    public final GoalBottomStickyData goalBottomStickyData;

    public SelbeBexListPageModel() {
        // Mask 31 sets all five bits: a new empty ArrayList, null purchase state, "" for both
        // images and null sticky data.
        this(null, null, null, null, null, 31, null);
    }

    public SelbeBexListPageModel(List<Object> items, GarriRexState purchaseState, String pitchImageDark, String pitchImageLight, GoalBottomStickyData goalBottomStickyData) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(pitchImageDark, "pitchImageDark");
        Intrinsics.checkNotNullParameter(pitchImageLight, "pitchImageLight");
        this.items = items;
        this.purchaseState = purchaseState;
        this.pitchImageDark = pitchImageDark;
        this.pitchImageLight = pitchImageLight;
        this.goalBottomStickyData = goalBottomStickyData;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public SelbeBexListPageModel(List list, GarriRexState garriRexState, String str, String str2, GoalBottomStickyData goalBottomStickyData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? null : garriRexState, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? "" : str2, (i & 16) != 0 ? null : goalBottomStickyData);
    }

    public final GoalBottomStickyData getGoalBottomStickyData() {
        return this.goalBottomStickyData;
    }

    public final List<Object> getItems() {
        return this.items;
    }

    public final String getPitchImageDark() {
        return this.pitchImageDark;
    }

    public final String getPitchImageLight() {
        return this.pitchImageLight;
    }

    public final GarriRexState getPurchaseState() {
        return this.purchaseState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SelbeBexListPageModel)) {
            return false;
        }

        SelbeBexListPageModel selbeBexListPageModel = (SelbeBexListPageModel) obj;

        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal, which matters for purchase state and sticky data.
        if (!Intrinsics.areEqual(this.items, selbeBexListPageModel.items)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.purchaseState, selbeBexListPageModel.purchaseState)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pitchImageDark, selbeBexListPageModel.pitchImageDark)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pitchImageLight, selbeBexListPageModel.pitchImageLight)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.goalBottomStickyData, selbeBexListPageModel.goalBottomStickyData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.items.hashCode();

        GarriRexState garriRexState = this.purchaseState;

        // Standard 31-multiplier chain in which null fields count as 0; with items hashing to 1
        // and both nullable fields null, it reduces to 923521 + 961·D + 31·L, where D and L are
        // the dark and light image hashes, and int overflow wraps.
        int hashCode2 = ((((((hashCode * 31) + (garriRexState == null ? 0 : garriRexState.hashCode())) * 31) + this.pitchImageDark.hashCode()) * 31) + this.pitchImageLight.hashCode()) * 31;

        GoalBottomStickyData goalBottomStickyData = this.goalBottomStickyData;

        return hashCode2 + (goalBottomStickyData != null ? goalBottomStickyData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SelbeBexListPageModel(items=" + this.items + ", purchaseState=" + this.purchaseState + ", pitchImageDark=" + this.pitchImageDark + ", pitchImageLight=" + this.pitchImageLight + ", goalBottomStickyData=" + this.goalBottomStickyData + ')';
    }

}
