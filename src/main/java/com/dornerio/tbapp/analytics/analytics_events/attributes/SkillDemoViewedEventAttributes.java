/*
 * Holds eight public string attributes of a skill demo view, each empty by default. The getters
 * and setters read and write those same public fields, so direct access and accessor calls see one
 * value. Instances share no state.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class SkillDemoViewedEventAttributes {

    public String productId = "";
    public String productName = "";
    public String screen = "";
    public String target = "";
    public String type = "";
    public String entityID = "";
    public String clickText = "";
    /**
     * entityName has a getter but no setter, so writing it means assigning the public field
     * directly.
     */
    public String entityName = "";

    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(String clickText) {
        this.clickText = clickText;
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

    public final String getEntityID() {
        return entityID;
    }

    public final void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public final String getEntityName() {
        return entityName;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
