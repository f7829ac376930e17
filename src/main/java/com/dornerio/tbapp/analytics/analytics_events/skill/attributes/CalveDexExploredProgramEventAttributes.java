/*
 * Collects six string attributes of an explored-program event in a mutable holder that is filled
 * through setters after construction. No constructor takes values, so callers start from a default
 * instance and assign only the attributes they know. Any attribute left unassigned keeps its
 * initial value.
 */
package com.dornerio.tbapp.analytics.analytics_events.skill.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field starts as "", and the setters pass each value through Intrinsics.checkNotNullParameter.
 * There is no equals or hashCode override, so instances compare by identity and two holding
 * identical values are not equal.
 */
public final class CalveDexExploredProgramEventAttributes {
    /**
     * The field initializers are the only defaults: the implicit no-argument constructor runs
     * them, and nothing in the class resets a field afterwards.
     */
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

    public final void setCategory(String category) {
        // A null argument throws before the assignment, so a failed call leaves the previous value
        // in place. Direct writes to the public field skip this check.
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductType(String productType) {
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        this.productType = productType;
    }

    public final void setProgramId(String programId) {
        Intrinsics.checkNotNullParameter(programId, "<set-?>");
        this.programId = programId;
    }

    public final void setProgramName(String programName) {
        Intrinsics.checkNotNullParameter(programName, "<set-?>");
        this.programName = programName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }
}
