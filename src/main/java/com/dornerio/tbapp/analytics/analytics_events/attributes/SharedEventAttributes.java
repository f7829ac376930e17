/*
 * Holds the string attributes of a share event. The first seven describe the product, screen,
 * target, type and entity, and each has a getter and setter. The last five describe the shared
 * item and have setters only. Every field is public, so the accessors and direct field access read
 * and write the same values.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class SharedEventAttributes {

    /**
     * Each field starts as an empty string, so an attribute that is never set reads back as empty
     * rather than null.
     */
    public  String productId = "";
    public  String productName = "";
    public  String screen = "";
    public  String target = "";
    public  String type = "";
    public  String entityID = "";
    public String entityName =  "";

    /** What was shared (its id and title), the action it came from, how and under which label. */
    public String id = "";
    public String title = "";
    public String action = "";
    public String method = "";
    public String label = "";

    /**
     * The five share-specific fields have setters but no getters, so code that reads them does so
     * through the public fields.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getType() {
        return type;
    }


    public final void setType(String type) {
        this.type = type;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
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

    public final String getScreen() {
        return screen;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
