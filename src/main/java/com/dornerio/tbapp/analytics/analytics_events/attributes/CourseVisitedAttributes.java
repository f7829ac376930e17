/*
 * Holds the four string attributes of a course-visit analytics event: product id, product name,
 * screen and target. Each starts as "" and can change only through a setter that rejects null. The
 * class is @Keep, so code shrinking keeps it and its members.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CourseVisitedAttributes {

    public final String getProductID() {
        return this.productID;
    }

    public final void setProductID(String productID) {
        // Throws before assigning, so a null argument leaves the field unchanged. Because the
        // fields are private and each starts as "", every value stays non-null.
        Intrinsics.checkNotNullParameter(productID, "<set-?>");
        this.productID = productID;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }

    private String productID = "";
    private String productName = "";
    private String screen = "";
    private String target = "";
}
