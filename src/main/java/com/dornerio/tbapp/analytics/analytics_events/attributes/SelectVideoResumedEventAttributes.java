/*
 * Holds the same eight string attributes as the completed-video class, here for a resumed video.
 * Values go in through the setters and come out through the getters, and each instance keeps its
 * own copy of the fields with no shared state.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * Keep protects this class and its accessors from being stripped or renamed during code shrinking.
 */
@Keep
public final class SelectVideoResumedEventAttributes {

    /**
     * Each field starts as an empty string, so an unset attribute reads as empty; the setters
     * accept any value, null included, without checks.
     */
    private  String productId = "";
    private  String entityID = "";
    private  String screen = "";
    private  String clickText = "";
    private  String target = "";
    private  String type = "";
    private  String productName = "";
    private  String entityName = "";

    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public final String getEntityID() {
        return entityID;
    }

    public final void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public final String getEntityName() {
        return entityName;
    }

    public final void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getScreen() {
        return screen;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final String getType() {
        return type;
    }
    public final void setType(String type) {
        this.type = type;
    }
}
