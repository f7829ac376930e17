/*
 * Holds fourteen public string attributes of a PDF download event. They cover the product, screen,
 * target, type, entity, clicked text and group tag, then a target id, a target group with its id,
 * and a super group with its id. Each field also has a getter and setter that read and write it
 * directly, so both access paths see one value. Instances share no state.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class SelectionPdfDownloadedEventAttributes {

    /**
     * Each field starts as an empty string, so attributes the caller leaves untouched read back as
     * empty, while a setter given null stores null.
     */
    public  String productId = "";
    public  String productName = "";
    public  String screen = "";
    public  String target = "";
    public  String type = "";
    /**
     * entityID and entityName pair an entity's id with its name, and the two are set
     * independently.
     */
    public  String entityID = "";
    public  String  entityName = "";
    public  String clickText = "";
    public  String groupTag = "";
    /**
     * targetId, targetGroup, targetGroupId, superGroup and superGroupId hold separate id and name
     * values. Nothing links them, so a caller must set each one it needs.
     */
    public  String targetId = "";
    public  String targetGroup = "";
    public  String targetGroupId = "";
    public  String superGroup = "";
    public  String superGroupId = "";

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

    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public final String getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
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

    public final String getType() {
            return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getTargetId() {
        return targetId;
    }

    public final void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public final String getTargetGroup() {
        return targetGroup;
    }

    public final void setTargetGroup(String targetGroup) {
        this.targetGroup = targetGroup;
    }

    public final String getTargetGroupId() {
        return targetGroupId;
    }

    public final void setTargetGroupId(String targetGroupId) {
        this.targetGroupId = targetGroupId;
    }

    public final String getSuperGroup() {
        return superGroup;
    }

    public final void setSuperGroup(String superGroup) {
        this.superGroup = superGroup;
    }

    public final String getSuperGroupId() {
        return superGroupId;
    }

    public final void setSuperGroupId(String superGroupId) {
        this.superGroupId = superGroupId;
    }
}
