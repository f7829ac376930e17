/*
 * Holds the attribute values for a promotion view analytics event as fifteen text fields and one
 * visibility flag, read and written through getters and setters. Every text field starts as an
 * empty string, so anything never set reads as "" rather than null. The String setters reject null
 * through Kotlin's Intrinsics check and otherwise just overwrite the field. No method depends on
 * another, so calls may come in any order.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPromotionEventAttributes {
    /**
     * Empty-string defaults keep every text attribute non-null from construction onward, which
     * matches the rule the setters enforce.
     */
    public String promotionName = "";
    public String promotionId = "";
    public String promotionType = "";
    public String promotionCategory = "";
    public String promotionPosition = "";
    public String promotionScreen = "";
    public String promotionSource = "";
    public String promotionTarget = "";
    public String promotionLabel = "";
    public String promotionCta = "";
    public String promotionStatus = "";
    public String promotionBanner = "";
    public String promotionTag = "";
    public String promotionPage = "";
    public String promotionSection = "";
    /**
     * Stays at the Java default of false until setPromotionVisible is called.
     */
    public boolean promotionVisible;

    /**
     * Each getter returns the stored field as is, with no formatting or fallback.
     */
    public final String getPromotionName() {
        return this.promotionName;
    }

    public final String getPromotionId() {
        return this.promotionId;
    }

    public final String getPromotionTarget() {
        return this.promotionTarget;
    }

    public final boolean isPromotionVisible() {
        return this.promotionVisible;
    }

    public final String getPromotionSource() {
        return this.promotionSource;
    }

    public final String getPromotionType() {
        return this.promotionType;
    }

    public final String getPromotionPage() {
        return this.promotionPage;
    }

    public final String getPromotionSection() {
        return this.promotionSection;
    }

    public final String getPromotionCategory() {
        return this.promotionCategory;
    }

    public final String getPromotionScreen() {
        return this.promotionScreen;
    }

    public final String getPromotionLabel() {
        return this.promotionLabel;
    }

    public final String getPromotionCta() {
        return this.promotionCta;
    }

    public final String getPromotionBanner() {
        return this.promotionBanner;
    }

    public final String getPromotionStatus() {
        return this.promotionStatus;
    }

    public final String getPromotionTag() {
        return this.promotionTag;
    }

    /**
     * Intrinsics.checkParameterIsNotNull throws on a null argument before the assignment, so a
     * rejected call leaves the previous value in place. Every String setter below follows the same
     * pattern.
     */
    public final void setPromotionName(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionName = args;
    }

    public final void setPromotionId(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionId = args;
    }

    public final void setPromotionTarget(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionTarget = args;
    }

    /**
     * A primitive boolean cannot be null, so this setter has no null check.
     */
    public final void setPromotionVisible(boolean args) {
        this.promotionVisible = args;
    }

    public final void setPromotionSource(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionSource = args;
    }

    public final void setPromotionType(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionType = args;
    }

    public final void setPromotionPage(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionPage = args;
    }

    public final void setPromotionSection(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionSection = args;
    }

    public final void setPromotionPosition(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionPosition = args;
    }

    public final void setPromotionCategory(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionCategory = args;
    }

    public final void setPromotionScreen(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionScreen = args;
    }

    public final void setPromotionLabel(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionLabel = args;
    }

    public final void setPromotionCta(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionCta = args;
    }

    public final void setPromotionBanner(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionBanner = args;
    }

    public final void setPromotionStatus(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionStatus = args;
    }

    public final void setPromotionTag(String args) {
        Intrinsics.checkParameterIsNotNull(args, "<set-?>");
        this.promotionTag = args;
    }
}
