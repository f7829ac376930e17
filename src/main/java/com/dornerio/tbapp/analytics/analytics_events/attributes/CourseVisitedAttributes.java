package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kept from shrinking and renaming, so reflection or serialization can still reach these members
 * by name. Every field starts as an empty string and the setters reject null, so no getter ever
 * returns null.
 */
@Keep
public final class CourseVisitedAttributes {

    public final String getProductID() {
        return this.productID;
    }

    public final void setProductID(String str) {
        // Throws on null, keeping the field non-null; an empty string is accepted.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productID = str;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.target = str;
    }

    private String productID = "";
    private String productName = "";
    private String screen = "";
    private String target = "";
}
