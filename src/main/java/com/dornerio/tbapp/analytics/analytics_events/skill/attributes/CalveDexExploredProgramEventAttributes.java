package com.dornerio.tbapp.analytics.analytics_events.skill.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field starts as "", and the setters pass each value through Intrinsics.checkNotNullParameter.
 * There is no equals or hashCode override, so instances compare by identity and two holding
 * identical values are not equal.
 */
public final class CalveDexExploredProgramEventAttributes {
    public String programName = "";
    public String programId = "";
    public String productId = "";
    public String productType = "";
    public String screen = "";
    public String category = "";

    public final String getCategory() {
        return this.category;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getProgramId() {
        return this.programId;
    }

    public final String getProgramName() {
        return this.programName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.category = str;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productId = str;
    }

    public final void setProductType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productType = str;
    }

    public final void setProgramId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.programId = str;
    }

    public final void setProgramName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.programName = str;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }
}
