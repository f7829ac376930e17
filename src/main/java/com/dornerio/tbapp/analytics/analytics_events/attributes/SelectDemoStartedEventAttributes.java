/*
 * Holds eight text attributes of a demo-start selection as public String fields, all empty on
 * construction. Every field has a getter, and seven of them have a null-rejecting setter.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDemoStartedEventAttributes {

    public String productId = "", productName="", screen = "", target = "", productType = "", entityId = "";
    /**
     * These two are set in the constructor rather than at declaration. Either way, all eight
     * fields hold empty strings before the constructor returns, since the inline initializers run
     * before its body.
     */
    public String clickText, sessionId;

    public SelectDemoStartedEventAttributes() {
        clickText = "";
        sessionId = "";
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    /**
     * sessionId has a getter but no setter, so callers set it by assigning the public field, which
     * skips any null check.
     */
    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getProductType() {
        return this.productType;
    }

    /**
     * A null argument throws before the assignment, so the field keeps its earlier value.
     */
    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setProductType(String productType) {
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        this.productType = productType;
    }
}
