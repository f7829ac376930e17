package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * What is reported for a notes module being read; every field starts as "".
 */
@Keep
public final class SelectNotesReadEventAttributes {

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

    public final void setEntityId(String str) {
        this.entityId = str;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final void setEntityName(String str) {
        this.entityName = str;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final void setClickText(String str) {
        this.clickText = str;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String str) {
        this.target = str;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String str) {
        this.productName = str;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String str) {
        this.screen = str;
    }
}
