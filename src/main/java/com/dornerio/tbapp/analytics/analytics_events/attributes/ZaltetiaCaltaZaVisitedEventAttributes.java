/*
 * Mutable holder for a visit event tied to a caltaZa item, its product and its goal: eight string
 * fields starting as "" and an isPaid flag starting false. The fields are private, so the
 * accessors are the only way in or out. Each field is read and written on its own, so the setters
 * can be called in any order. The @Keep annotation keeps code shrinking from removing or renaming
 * the class and its members.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android code shrinking keeps this class and its members under their declared names, so lookups
 * by those names still find them after shrinking.
 */
@Keep
public final class ZaltetiaCaltaZaVisitedEventAttributes {
    private String caltaZaId = "";
    /**
     * A primitive, so it starts false, and setPaid is its only writer.
     */
    private boolean isPaid;
    private String productId = "";
    private String screen = "";
    private String productName = "";
    private String caltaZaName = "";
    private String goalId = "";
    private String goalTitle = "";
    private String goalCategoryName = "";

    public final String getGoalCategoryName() {
        return this.goalCategoryName;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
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

    /**
     * The boolean getter is named after the field, isPaid, while its setter is setPaid.
     */
    public final boolean isPaid() {
        return this.isPaid;
    }

    /**
     * Throws on null before touching the field, so a rejected call leaves the earlier value; the
     * goal, caltaZa, product name and screen setters follow the same check-then-assign order.
     */
    public final void setGoalCategoryName(String goalCategoryName) {
        Intrinsics.checkNotNullParameter(goalCategoryName, "<set-?>");
        this.goalCategoryName = goalCategoryName;
    }

    public final void setGoalId(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "<set-?>");
        this.goalId = goalId;
    }

    public final void setGoalTitle(String goalTitle) {
        Intrinsics.checkNotNullParameter(goalTitle, "<set-?>");
        this.goalTitle = goalTitle;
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
