/*
 * Holds the data for a goal's study-note list page: a purchase state, dark and light pitch image
 * strings, a list of tag stats and bottom sticky data. The masked constructor and copy$default
 * fill in defaults or source values according to bit flags, then pass them to the plain
 * constructor or copy. Equality and hashing cover all five fields. Because some fields are public
 * and not final, later writes change what equals and hashCode return, so instances are unstable as
 * hash keys once mutated.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.models;

import app.garrirex.GarriRexState;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalDrariRoListPageModel {
    /**
     * Together with the two image fields, this can be reassigned after construction. The list and
     * sticky data are final references.
     */
    public GarriRexState purchaseState;
    public String pitchImageDark;
    public String pitchImageLight;
    public final List<TagStatsModel> tagsList;
    public final GoalBottomStickyData goalBottomStickyData;

    public GoalDrariRoListPageModel(GarriRexState purchaseState, String pitchImageDark, String pitchImageLight, List<TagStatsModel> tagsList, GoalBottomStickyData goalBottomStickyData) {
        // Only the image strings are required; the other three arguments may be null.
        Intrinsics.checkNotNullParameter(pitchImageDark, "pitchImageDark");
        Intrinsics.checkNotNullParameter(pitchImageLight, "pitchImageLight");
        this.purchaseState = purchaseState;
        this.pitchImageDark = pitchImageDark;
        this.pitchImageLight = pitchImageLight;
        this.tagsList = tagsList;
        this.goalBottomStickyData = goalBottomStickyData;
    }

    // Bits of mask mark the arguments that take their default value.
    public GoalDrariRoListPageModel(GarriRexState garriRexState, String pitchImageDark, String pitchImageLight, List list, GoalBottomStickyData goalBottomStickyData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : garriRexState, (mask & 2) != 0 ? "" : pitchImageDark, (mask & 4) != 0 ? "" : pitchImageLight, (mask & 8) != 0 ? null : list, (mask & 16) != 0 ? null : goalBottomStickyData);
    }

    public GoalDrariRoListPageModel() {
        // Mask 31 is 1+2+4+8+16, so every argument takes its default: null state, empty image
        // strings, null list and null sticky data.
        this((GarriRexState) null, (String) null, (String) null, (List) null, (GoalBottomStickyData) null, 31, (DefaultConstructorMarker) null);
    }

    /**
     * Each set bit takes that field from the source instance instead of the argument. For example,
     * mask 30 keeps only the given state and copies the two images, the list and the sticky data.
     */
    public static GoalDrariRoListPageModel copy$default(GoalDrariRoListPageModel goalDrariRoListPageModel, GarriRexState garriRexState, String pitchImageDark, String pitchImageLight, List list, GoalBottomStickyData goalBottomStickyData, int mask, Object obj) {
        if ((mask & 1) != 0) {
            garriRexState = goalDrariRoListPageModel.purchaseState;
        }
        if ((mask & 2) != 0) {
            pitchImageDark = goalDrariRoListPageModel.pitchImageDark;
        }
        if ((mask & 4) != 0) {
            pitchImageLight = goalDrariRoListPageModel.pitchImageLight;
        }
        if ((mask & 8) != 0) {
            list = goalDrariRoListPageModel.tagsList;
        }
        if ((mask & 16) != 0) {
            goalBottomStickyData = goalDrariRoListPageModel.goalBottomStickyData;
        }
        // Routing through copy reruns the non-null checks on the two image strings.
        return goalDrariRoListPageModel.copy(garriRexState, pitchImageDark, pitchImageLight, list, goalBottomStickyData);
    }

    /**
     * The new instance holds the same list and sticky data references, not new ones.
     */
    public final GoalDrariRoListPageModel copy(GarriRexState garriRexState, String pitchImageDark, String pitchImageLight, List<TagStatsModel> list, GoalBottomStickyData goalBottomStickyData) {
        Intrinsics.checkNotNullParameter(pitchImageDark, "pitchImageDark");
        Intrinsics.checkNotNullParameter(pitchImageLight, "pitchImageLight");
        return new GoalDrariRoListPageModel(garriRexState, pitchImageDark, pitchImageLight, list, goalBottomStickyData);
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

    public final GarriRexState getPurchaseState() {
        return this.purchaseState;
    }

    public final List<TagStatsModel> getTagsList() {
        return this.tagsList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalDrariRoListPageModel)) {
            return false;
        }
        GoalDrariRoListPageModel goalDrariRoListPageModel = (GoalDrariRoListPageModel) obj;
        // areEqual treats two nulls as equal, and the lists compare element by element through
        // List.equals.
        return Intrinsics.areEqual(this.purchaseState, goalDrariRoListPageModel.purchaseState) && Intrinsics.areEqual(this.pitchImageDark, goalDrariRoListPageModel.pitchImageDark) && Intrinsics.areEqual(this.pitchImageLight, goalDrariRoListPageModel.pitchImageLight) && Intrinsics.areEqual(this.tagsList, goalDrariRoListPageModel.tagsList) && Intrinsics.areEqual(this.goalBottomStickyData, goalDrariRoListPageModel.goalBottomStickyData);
    }

    @Override
    public int hashCode() {
        GarriRexState garriRexState = this.purchaseState;
        int stickyDataHash = 0;
        // Uses the usual 31-multiplier hash. Null nullable fields add 0, and the image strings are
        // hashed directly, so they must stay non-null after any public reassignment.
        int hashCode = (((((((garriRexState == null ? 0 : garriRexState.hashCode()) * 31) + this.pitchImageDark.hashCode()) * 31) + this.pitchImageLight.hashCode()) * 31) + (this.tagsList == null ? 0 : this.tagsList.hashCode())) * 31;
        GoalBottomStickyData goalBottomStickyData = this.goalBottomStickyData;
        if (goalBottomStickyData != null) {
            stickyDataHash = goalBottomStickyData.hashCode();
        }
        return hashCode + stickyDataHash;
    }

    @Override
    public String toString() {
        return "GoalDrariRoListPageModel(purchaseState=" + this.purchaseState + ", pitchImageDark=" + this.pitchImageDark + ", pitchImageLight=" + this.pitchImageLight + ", tagsList=" + this.tagsList + ", goalBottomStickyData=" + this.goalBottomStickyData + ")";
    }
}
