/*
 * Bundles six values into one immutable-reference model: a list of items, an optional AlnoLia
 * subscription, dark and light pitch images, optional tags and optional bottom sticky data. The
 * no-argument constructor passes mask 63 to the mask constructor. That constructor applies every
 * default and hands off to the checking constructor, so the result has an empty list, two empty
 * image strings and nulls. copy$default fills omitted arguments from an existing model and then
 * calls copy. equals, hashCode and toString each cover all six fields in declaration order.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.models;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalAllCoursesPageModel {
    /**
     * Final and never null after construction; its elements are typed as Object, so entries of
     * different kinds can share the list.
     */
    public final List<Object> items;
    public AlnoLia cheapestSubscription;
    public String pitchImageDark;
    public String pitchImageLight;
    public List<TagStatsModel> tagList;
    public GoalBottomStickyData goalBottomStickyData;

    public GoalAllCoursesPageModel(List<Object> items, AlnoLia cheapestSubscription, String pitchImageDark, String pitchImageLight, List<TagStatsModel> tagList, GoalBottomStickyData goalBottomStickyData) {
        // Only items and the two image strings are required, and a null in any of them throws
        // before any field is set; the other three arguments may be null.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(pitchImageDark, "pitchImageDark");
        Intrinsics.checkNotNullParameter(pitchImageLight, "pitchImageLight");
        this.items = items;
        this.cheapestSubscription = cheapestSubscription;
        this.pitchImageDark = pitchImageDark;
        this.pitchImageLight = pitchImageLight;
        this.tagList = tagList;
        this.goalBottomStickyData = goalBottomStickyData;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public GoalAllCoursesPageModel(List items, AlnoLia cheapestSubscription, String pitchImageDark, String pitchImageLight, List tagList, GoalBottomStickyData goalBottomStickyData, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 (4 plus 8) keeps the given list, subscription, tags and sticky data but
        // replaces both images with empty strings. The bits are tested before the checks in the
        // delegated constructor run, so a null whose bit is set never reaches them.
        this((mask & 1) != 0 ? new ArrayList() : items, (mask & 2) != 0 ? null : cheapestSubscription, (mask & 4) != 0 ? "" : pitchImageDark, (mask & 8) != 0 ? "" : pitchImageLight, (mask & 16) != 0 ? null : tagList, (mask & 32) != 0 ? null : goalBottomStickyData);
    }

    // Each set bit of mask keeps the matching value of the given model.
    public static GoalAllCoursesPageModel copy$default(GoalAllCoursesPageModel goalAllCoursesPageModel, List items, AlnoLia cheapestSubscription, String pitchImageDark, String pitchImageLight, List tagList, GoalBottomStickyData goalBottomStickyData, int mask, Object obj) {
        // Example: mask 1 takes the old model's list reference itself, so both models then share
        // one list object.
        if ((mask & 1) != 0) {
            items = goalAllCoursesPageModel.items;
        }
        if ((mask & 2) != 0) {
            cheapestSubscription = goalAllCoursesPageModel.cheapestSubscription;
        }
        AlnoLia resolvedSubscription = cheapestSubscription;
        if ((mask & 4) != 0) {
            pitchImageDark = goalAllCoursesPageModel.pitchImageDark;
        }
        String resolvedPitchImageDark = pitchImageDark;
        if ((mask & 8) != 0) {
            pitchImageLight = goalAllCoursesPageModel.pitchImageLight;
        }
        String resolvedPitchImageLight = pitchImageLight;
        if ((mask & 16) != 0) {
            tagList = goalAllCoursesPageModel.tagList;
        }
        List resolvedTagList = tagList;
        if ((mask & 32) != 0) {
            goalBottomStickyData = goalAllCoursesPageModel.goalBottomStickyData;
        }
        // Mask 63 reproduces every field of the source model. Mask 0 uses only the passed
        // arguments, so a null items or image string then makes copy throw.
        return goalAllCoursesPageModel.copy(items, resolvedSubscription, resolvedPitchImageDark, resolvedPitchImageLight, resolvedTagList, goalBottomStickyData);
    }

    public final GoalAllCoursesPageModel copy(List<Object> items, AlnoLia cheapestSubscription, String pitchImageDark, String pitchImageLight, List<TagStatsModel> tagList, GoalBottomStickyData goalBottomStickyData) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(pitchImageDark, "pitchImageDark");
        Intrinsics.checkNotNullParameter(pitchImageLight, "pitchImageLight");
        return new GoalAllCoursesPageModel(items, cheapestSubscription, pitchImageDark, pitchImageLight, tagList, goalBottomStickyData);
    }

    public final AlnoLia getCheapestSubscription() {
        return this.cheapestSubscription;
    }

    public final GoalBottomStickyData getGoalBottomStickyData() {
        return this.goalBottomStickyData;
    }

    public final String getPitchImageDark() {
        return this.pitchImageDark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalAllCoursesPageModel)) {
            return false;
        }
        GoalAllCoursesPageModel goalAllCoursesPageModel = (GoalAllCoursesPageModel) other;
        // Compares fields in declaration order and stops at the first mismatch.
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so lists
        // and nested models compare as their own equals define.
        if (!Intrinsics.areEqual(this.items, goalAllCoursesPageModel.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cheapestSubscription, goalAllCoursesPageModel.cheapestSubscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pitchImageDark, goalAllCoursesPageModel.pitchImageDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pitchImageLight, goalAllCoursesPageModel.pitchImageLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagList, goalAllCoursesPageModel.tagList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalBottomStickyData, goalAllCoursesPageModel.goalBottomStickyData)) {
            return false;
        }
        return true;
    }

    public final String getPitchImageLight() {
        return this.pitchImageLight;
    }

    public final List<TagStatsModel> getTagList() {
        return this.tagList;
    }

    @Override
    public int hashCode() {
        // Example: with items hash h, image hashes a and b, and the three nullable fields null,
        // the result is ((((h*31)*31 + a)*31 + b)*31)*31, since each null adds 0; int overflow
        // simply wraps.
        int hashUpToItems = this.items.hashCode() * 31;
        AlnoLia alnoLia = this.cheapestSubscription;
        int hashUpToImages = (((((hashUpToItems + (alnoLia == null ? 0 : alnoLia.hashCode())) * 31) + this.pitchImageDark.hashCode()) * 31) + this.pitchImageLight.hashCode()) * 31;
        List<TagStatsModel> list = this.tagList;
        int hashUpToTags = (hashUpToImages + (list == null ? 0 : list.hashCode())) * 31;
        GoalBottomStickyData goalBottomStickyData = this.goalBottomStickyData;
        return hashUpToTags + (goalBottomStickyData != null ? goalBottomStickyData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GoalAllCoursesPageModel(items=" + this.items + ", cheapestSubscription=" + this.cheapestSubscription + ", pitchImageDark=" + this.pitchImageDark + ", pitchImageLight=" + this.pitchImageLight + ", tagList=" + this.tagList + ", goalBottomStickyData=" + this.goalBottomStickyData + ')';
    }

    public GoalAllCoursesPageModel() {
        // 63 is 1+2+4+8+16+32, which sets every mask bit, so all six nulls here are replaced by
        // defaults.
        this(null, null, null, null, null, null, 63, null);
    }
}
