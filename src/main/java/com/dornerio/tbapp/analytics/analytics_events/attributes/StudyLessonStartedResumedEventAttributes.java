/*
 * Holds twenty public string attributes of a started or resumed lesson event. One instance serves
 * both cases, because nothing in the class records which one occurred. It adds previous screen,
 * pitched product, group tag, screen name, category, super group, chapter and section fields to
 * the usual product, entity, screen, target, type and clicked-text fields. Fourteen fields have
 * getters and setters working on the public fields; the others are reached directly. Instances
 * share no state.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class StudyLessonStartedResumedEventAttributes {

    /**
     * Each field starts as an empty string, so any attribute left unset reads back as empty rather
     * than null.
     */
    public  String productId = "";
    public  String productName = "";
    public  String screen = "";
    public  String target = "";
    public  String type = "";
    public  String entityID = "";
    public  String entityName = "";
    public  String clickText = "";
    /**
     * previousScreen is stored separately from screen and screenName, so each must be set on its
     * own.
     */
    public  String previousScreen = "";
    /**
     * pitchedProductID and pitchedProductName form an id and name pair separate from productId and
     * productName.
     */
    public  String pitchedProductID = "";
    public  String pitchedProductName = "";
    /**
     * groupTag and groupTagID are set independently, and nothing checks that they match.
     */
    public  String groupTag = "";
    public  String groupTagID = "";
    /**
     * screenName is a separate field from screen and has no accessor, so setScreen never changes
     * it.
     */
    public  String screenName = "";
    /**
     * category, superGroup and the chapter and section id and name fields have no accessors and
     * are set only through the public field.
     */
    public  String category = "";
    public  String superGroup = "";
    public  String chapterId = "";
    public  String chapterName = "";
    public  String sectionId = "";
    public  String sectionName = "";

    public final String getPreviousScreen() {
        return previousScreen;
    }

    public final void setPreviousScreen(String previousScreen) {
        this.previousScreen = previousScreen;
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

    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(String clickText) {
        this.clickText = clickText;
    }
    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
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

    public final String getGroupTagID() {
        return groupTagID;
    }

    public final void setGroupTagID(String groupTagID) {
        this.groupTagID = groupTagID;
    }

    public final String getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getEntityID() {
        return entityID;
    }

    public final void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }
}
