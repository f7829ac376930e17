/*
 * Holds seven text attributes of a live-class attendance selection: product id and name, entity
 * id, screen, click text, target and type. They sit behind private fields that callers read and
 * write only through the accessors.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SelectLiveClassAttendedEventAttributes {

    private String productID;
    private String entityID;
    private String screen;
    private String clickText;
    private String target;
    private String productName;
    private String type;


    /**
     * The fields are private, start as empty strings here and change only through setters that
     * reject null, so no path in this class stores null in them.
     */
    public SelectLiveClassAttendedEventAttributes() {
        productID="";
        entityID="";
        screen="";
        clickText="";
        target="";
        productName="";
        type="";
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getEntityID() {
        return this.entityID;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The check runs before the assignment, so a null argument throws and the field keeps its
     * previous value.
     */
    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final void setEntityID(String entityID) {
        Intrinsics.checkNotNullParameter(entityID, "<set-?>");
        this.entityID = entityID;
    }

    public final void setProductID(String productID) {
        Intrinsics.checkNotNullParameter(productID, "<set-?>");
        this.productID = productID;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
