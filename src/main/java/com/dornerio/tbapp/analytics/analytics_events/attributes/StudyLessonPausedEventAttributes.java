/*
 * Holds fourteen public string attributes of a paused lesson event: product, screen, target, type,
 * clicked text, entity, group tag, super group, chapter and section. Each starts empty. Ten of
 * them have getters and setters that work on the same public fields. The rest are reached only by
 * direct field access.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class StudyLessonPausedEventAttributes {
    /**
     * Empty-string defaults mean attributes the caller skips read back as empty rather than null.
     */
    public String productId = "";
    public String productName = "";
    public String screen = "";
    public String target = "";
    public String type = "";
    public String clickText = "";
    public String entityID = "";
    public String entityName = "";
    public String groupTag = "";
    /**
     * superGroup and the chapter and section id and name fields have no accessors, so callers
     * assign and read them as public fields.
     */
    public String superGroup = "";
    public String chapterId = "";
    public String chapterName = "";
    public String sectionId = "";
    public String sectionName = "";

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

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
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

    public final String getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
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

    public final String getScreen() {
        return screen;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }
}
