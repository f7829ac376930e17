/*
 * Holds one immutable snapshot of home page state: a list of UI items plus four flags for page
 * loading, page error, reaching the end of recommended goals and recommended goals loading.
 * Updates are made by building new instances through copy or copy$default, which keep unchanged
 * fields from an existing snapshot. equals and hashCode compare all five fields, so equal
 * snapshots can be detected.
 */
package com.dornerio.tbapp.android.home.newDashboard.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageData {
    public final List<Object> pageUIItems;
    public final boolean isLoading;
    public final boolean isError;
    public final boolean isEndOfRecommendedGoals;
    public final boolean isRecommendedGoalsLoading;

    /**
     * Mask 31 sets all five bits, so every argument is replaced: a new empty ArrayList and four
     * false flags.
     */
    public HomePageData() {
        this(null, false, false, false, false, 31, null);
    }

    public HomePageData(List<Object> pageUIItems, boolean isLoading, boolean isError, boolean isEndOfRecommendedGoals, boolean isRecommendedGoalsLoading) {
        // Throws if the list is null; the reference is stored as passed, with no copy made.
        Intrinsics.checkNotNullParameter(pageUIItems, "pageUIItems");
        this.pageUIItems = pageUIItems;
        this.isLoading = isLoading;
        this.isError = isError;
        this.isEndOfRecommendedGoals = isEndOfRecommendedGoals;
        this.isRecommendedGoalsLoading = isRecommendedGoalsLoading;
    }

    // Defaults constructor: each bit of mask selects the default for one parameter.
    public HomePageData(List list, boolean isLoading, boolean isError, boolean isEndOfRecommendedGoals, boolean isRecommendedGoalsLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? false : isError, (mask & 8) != 0 ? false : isEndOfRecommendedGoals, (mask & 16) != 0 ? false : isRecommendedGoalsLoading);
    }

    /**
     * Here a set mask bit means keep the value from homePageData instead of the argument. Example:
     * mask 29 (1+4+8+16) with isLoading true gives a copy that differs only in isLoading.
     */
    public static HomePageData copy$default(HomePageData homePageData, List list, boolean isLoading, boolean isError, boolean isEndOfRecommendedGoals, boolean isRecommendedGoalsLoading, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = homePageData.pageUIItems;
        }
        if ((mask & 2) != 0) {
            isLoading = homePageData.isLoading;
        }
        boolean loading = isLoading;
        if ((mask & 4) != 0) {
            isError = homePageData.isError;
        }
        boolean error = isError;
        if ((mask & 8) != 0) {
            isEndOfRecommendedGoals = homePageData.isEndOfRecommendedGoals;
        }
        boolean endOfRecommendedGoals = isEndOfRecommendedGoals;
        if ((mask & 16) != 0) {
            isRecommendedGoalsLoading = homePageData.isRecommendedGoalsLoading;
        }
        return homePageData.copy(list, loading, error, endOfRecommendedGoals, isRecommendedGoalsLoading);
    }

    /**
     * Always builds a new instance; the list is shared with it, not copied.
     */
    public final HomePageData copy(List<Object> pageUIItems, boolean isLoading, boolean isError, boolean isEndOfRecommendedGoals, boolean isRecommendedGoalsLoading) {
        Intrinsics.checkNotNullParameter(pageUIItems, "pageUIItems");
        return new HomePageData(pageUIItems, isLoading, isError, isEndOfRecommendedGoals, isRecommendedGoalsLoading);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePageData)) {
            return false;
        }
        HomePageData homePageData = (HomePageData) obj;
        if (!Intrinsics.areEqual(this.pageUIItems, homePageData.pageUIItems) || this.isLoading != homePageData.isLoading || this.isError != homePageData.isError || this.isEndOfRecommendedGoals != homePageData.isEndOfRecommendedGoals || this.isRecommendedGoalsLoading != homePageData.isRecommendedGoalsLoading) {
            return false;
        }
        return true;
    }

    public final List<Object> getPageUIItems() {
        return this.pageUIItems;
    }

    /**
     * The getter name drops the is prefix that the field has.
     */
    public final boolean getRecommendedGoalsLoading() {
        return this.isRecommendedGoalsLoading;
    }

    @Override
    public int hashCode() {
        // Combines the list hash and each flag, as 1 or 0, with multiplier 31, in the same field
        // order that equals checks. Example: an empty list (hash 1) with all flags false runs 31,
        // 961, 29791, 923521 and returns 923521.
        int hashCode = this.pageUIItems.hashCode() * 31;
        int loadingHash = (hashCode + (this.isLoading ? 1 : 0)) * 31;
        int errorHash = (loadingHash + (this.isError ? 1 : 0)) * 31;
        int endOfGoalsHash = (errorHash + (this.isEndOfRecommendedGoals ? 1 : 0)) * 31;
        return endOfGoalsHash + (this.isRecommendedGoalsLoading ? 1 : 0);
    }

    public final boolean isEndOfRecommendedGoals() {
        return this.isEndOfRecommendedGoals;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public String toString() {
        // The last two labels drop the is prefix of their fields.
        return "HomePageData(pageUIItems=" + this.pageUIItems + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ", endOfRecommendedGoals=" + this.isEndOfRecommendedGoals + ", recommendedGoalsLoading=" + this.isRecommendedGoalsLoading + ')';
    }
}
