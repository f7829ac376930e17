/*
 * Holds six text attributes of a demo-curriculum download selection: product id, name and type,
 * target, screen and click text. They sit behind private fields that callers reach only through
 * getters and null-rejecting setters.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SelectDemoDownloadCurriculumEventAttributes {
    /**
     * Each field is private and starts empty, and each setter rejects null before assigning, so no
     * path in this class leaves a field null.
     */
    private String productID = "";
    private String target = "";
    private String productType = "";
    private String screen = "";
    private String clickText = "";
    private String productName = "";

    public final String getClickText() {
        return this.clickText;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getTarget() {
        return this.target;
    }

    /**
     * A rejected null throws before the assignment, keeping the previous value.
     */
    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setProductID(String productID) {
        Intrinsics.checkNotNullParameter(productID, "<set-?>");
        this.productID = productID;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setProductType(String productType) {
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        this.productType = productType;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }
}
