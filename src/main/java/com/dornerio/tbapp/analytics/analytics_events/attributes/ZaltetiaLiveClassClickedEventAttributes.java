/*
 * Mutable holder for a live-class click event, carrying identifiers and names for the product,
 * goal, caltaZa item and live class, plus a paid flag. Ten string fields start as "" and isPaid
 * starts false. All fields are private, so every read and write goes through the accessors.
 * Checked setters throw on null before assigning. The @Keep annotation stops code shrinking from
 * removing or renaming the class or its members.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Members keep their declared names after shrinking, so anything that resolves them by name must
 * use the exact spellings, including the capital D in getGoalID.
 */
@Keep
public final class ZaltetiaLiveClassClickedEventAttributes {
    private String productId = "";
    private String screen = "";
    private String productName = "";
    /**
     * A primitive, so it defaults to false; its getter is isPaid and its setter is setPaid.
     */
    private boolean isPaid;
    /**
     * Spelled goalID, unlike goalId in the sibling attribute classes, so its accessors are
     * getGoalID and setGoalID.
     */
    private String goalID = "";
    private String goalName = "";
    private String caltaZaId = "";
    private String caltaZaName = "";
    private String liveClassId = "";
    private String liveClassName = "";
    private String goalCategoryName = "";

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getGoalID() {
        return this.goalID;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getLiveClassId() {
        return this.liveClassId;
    }

    public final String getLiveClassName() {
        return this.liveClassName;
    }

    public final String getCaltaZaId() {
        return this.caltaZaId;
    }

    public final String getCaltaZaName() {
        return this.caltaZaName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }

    /**
     * The check runs before the assignment, so a null argument throws and the stored value is
     * unchanged.
     */
    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setGoalID(String goalID) {
        this.goalID = goalID;
    }

    public final void setGoalName(String goalName) {
        Intrinsics.checkNotNullParameter(goalName, "<set-?>");
        this.goalName = goalName;
    }

    public final void setLiveClassId(String liveClassId) {
        Intrinsics.checkNotNullParameter(liveClassId, "<set-?>");
        this.liveClassId = liveClassId;
    }

    public final void setLiveClassName(String liveClassName) {
        Intrinsics.checkNotNullParameter(liveClassName, "<set-?>");
        this.liveClassName = liveClassName;
    }

    public final void setCaltaZaId(String caltaZaId) {
        Intrinsics.checkNotNullParameter(caltaZaId, "<set-?>");
        this.caltaZaId = caltaZaId;
    }

    public final void setCaltaZaName(String caltaZaName) {
        Intrinsics.checkNotNullParameter(caltaZaName, "<set-?>");
        this.caltaZaName = caltaZaName;
    }

    public final void setPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }
}
