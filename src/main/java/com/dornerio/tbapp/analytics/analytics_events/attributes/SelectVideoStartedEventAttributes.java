/*
 * Stores thirteen string attributes of a started video event. Besides the product, entity, screen,
 * clicked text, target and type found in the completed and resumed variants, it adds the previous
 * screen, a pitched product id and name, and a group tag with its id. A caller fills an instance
 * through the setters and reads it back through the getters, and no state is shared between
 * instances.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * Keep keeps the class and its accessor names intact when the build shrinks or renames code.
 */
@Keep
public final class SelectVideoStartedEventAttributes {

    /**
     * Each field starts as an empty string, so any attribute the caller skips reads back as empty
     * instead of null.
     */
    private  String productId = "";
    private  String entityID = "";
    private  String screen = "";
    /**
     * previousScreen is held separately from screen, so setting one never changes the other.
     */
    private  String previousScreen = "";
    private  String clickText = "";
    private  String target = "";
    private  String type = "";
    private  String productName = "";
    private  String entityName = "";
    /**
     * pitchedProductID and pitchedProductName form a second id and name pair, independent of
     * productId and productName; nothing here requires both halves to be set together.
     */
    private  String pitchedProductID = "";
    private  String pitchedProductName = "";
    /**
     * groupTag and groupTagID are another name and id pair, set and read separately through their
     * own accessors.
     */
    private  String groupTag = "";
    private  String groupTagID = "";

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

    public final String getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public final String getGroupTagID() {
        return groupTagID;
    }

    public final void setGroupTagID(String groupTagID) {
        this.groupTagID = groupTagID;
    }

    public final String getPitchedProductID() {
        return pitchedProductID;
    }

    public final void setPitchedProductID(String pitchedProductID) {
        this.pitchedProductID = pitchedProductID;
    }

    public final String getPitchedProductName() {
        return pitchedProductName;
    }

    public final void setPitchedProductName(String pitchedProductName) {
        this.pitchedProductName = pitchedProductName;
    }

    public final String getPreviousScreen() {
        return previousScreen;
    }

    public final void setPreviousScreen(String previousScreen) {
        this.previousScreen = previousScreen;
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
