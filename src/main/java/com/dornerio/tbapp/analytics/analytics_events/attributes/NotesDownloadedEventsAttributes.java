package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NotesDownloadedEventsAttributes {
    /**
     * All fields are private and start as empty strings.
     */
    private String productId = "";
    private String clickText = "";
    private String type = "";
    private String entityId = "";
    private String productType = "";
    private String target = "";
    private String entityName = "";

    private String screen = "";

    private String productName = "";

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        productName = str;
    }


    public final String getScreen() {
        return screen;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        screen = str;
    }


    public final String getEntityName() {
        return entityName;
    }

    public final void setEntityName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        entityName = str;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        type = str;
    }

    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        clickText = str;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String str) {
        // No null check here, so this is the one field in the class that can end up null.
        productId = str;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final void setEntityId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        entityId = str;
    }

    public final String getProductType() {
        return productType;
    }

    public final void setProductType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        productType = str;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String str) {
        // Null throws, as in the other setters except setProductId.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        target = str;
    }
}
