package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attribute holder for the read-more event. All four string fields start as "" and each setter
 * checks its argument against null before storing it.
 */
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

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productId = str;
    }
}
