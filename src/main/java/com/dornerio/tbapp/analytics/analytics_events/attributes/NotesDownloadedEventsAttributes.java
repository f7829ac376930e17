/*
 * Holds nine String attributes for a notes-download event in private fields, so they are reachable
 * only through the getter and setter pairs. Each field starts as "", each setter stores its
 * argument and each getter returns it, with no link between pairs.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NotesDownloadedEventsAttributes {
    /**
     * Unlike the other attribute classes here, the fields are private, so every read and write
     * goes through the accessors below.
     */
    private String productId = "";
    private String clickText = "";
    /**
     * type and productType are different fields; setType does not touch productType.
     */
    private String type = "";
    private String entityId = "";
    private String productType = "";
    private String target = "";
    private String entityName = "";

    /**
     * screen and entityName are separate from productName; each must be set on its own.
     */
    private String screen = "";

    private String productName = "";

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }


    public final String getScreen() {
        return screen;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }


    public final String getEntityName() {
        return entityName;
    }

    public final void setEntityName(String entityName) {
        Intrinsics.checkNotNullParameter(entityName, "<set-?>");
        this.entityName = entityName;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final String getProductType() {
        return productType;
    }

    public final void setProductType(String productType) {
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        this.productType = productType;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }
}
