/*
 * Mutable holder for read-more event attributes: four public string fields, each starting as ""
 * and each with a getter and a setter. Setters throw on a null argument before assigning, so a
 * failed call keeps the previous value. Direct writes to the public fields skip that check, and no
 * field depends on another.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class SuperReadMoreEventAttributes {

    public String productName = "";
    public String screen = "";
    public String clickText = "";
    public String productId = "";


    public final String getScreen() {
        return this.screen;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }
}
