/*
 * Immutable pair of a live coaching list and a clicked course id, both required to be non-null by
 * the main constructor. The list reference is stored as given, so its contents stay changeable
 * through getLiveCoaching.
 */
package com.dornerio.tbapp.models.tb_super.superPitch;

import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuperPitchLiveCoachingCardData {

    private final ArrayList<LiveCoaching> liveCoaching;

    private final String clickedCourseId;

    public final ArrayList<LiveCoaching> getLiveCoaching() {
        return this.liveCoaching;
    }

    public final String getClickedCourseId() {
        return this.clickedCourseId;
    }

    public SuperPitchLiveCoachingCardData(ArrayList<LiveCoaching> liveCoaching, String clickedCourseId) {
        Intrinsics.checkNotNullParameter(liveCoaching, "liveCoaching");
        Intrinsics.checkNotNullParameter(clickedCourseId, "clickedCourseId");
        this.liveCoaching = liveCoaching;
        this.clickedCourseId = clickedCourseId;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public SuperPitchLiveCoachingCardData(ArrayList liveCoaching, String clickedCourseId, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read, and it replaces clickedCourseId with the empty string. The list is
        // passed through unchanged, so a null list still fails the null check.
        this(liveCoaching, (mask & 2) != 0 ? "" : clickedCourseId);
    }
}
