/*
 * Holds the eight string values sent when a notes PDF is downloaded: the entity and product ids
 * and names, type, click text, target and screen. Each is a private field with a plain getter and
 * setter and no checks or derived values. The class is marked @Keep so code shrinking does not
 * strip or rename it.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * What is reported for a notes PDF being downloaded; every field starts as "".
 */
@Keep
public final class SelectPdfDownloadedEventAttributes {

    /**
     * Only values passed to a setter change a field. Any field left alone is reported as "", and a
     * null passed in is kept as null.
     */
    private String entityId = "";
    private String productId = "";
    private String entityName = "";
    private String type = "";
    private String clickText = "";
    private String target = "";
    private String productName = "";
    private String screen = "";

    public final String getEntityId() {
        return this.entityId;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }
}
