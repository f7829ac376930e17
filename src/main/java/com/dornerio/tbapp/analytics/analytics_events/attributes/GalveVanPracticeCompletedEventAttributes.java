/*
 * A plain mutable bean of ten string attributes, each read and written through a getter and setter
 * with no other logic; callers set the values they know before the event is reported.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Attributes of one analytics event, as its event class reads them.
 */
public class GalveVanPracticeCompletedEventAttributes {
    /**
     * No field has a default, so any attribute never set reads back as null, and setters store
     * null or empty values as given.
     */
    private String entityID;
    private String entityName;
    private String superGroup;
    private String target;
    /**
     * chapterId and chapterName, like sectionId and sectionName, are independent fields; setting
     * one never fills the other.
     */
    private String chapterId;
    private String chapterName;
    private String sectionId;
    private String sectionName;
    private String productType;
    private String userType;

    /**
     * Getters hand back the stored reference directly, with nothing trimmed or defaulted.
     */
    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getSuperGroup() {
        return superGroup;
    }

    public void setSuperGroup(String superGroup) {
        this.superGroup = superGroup;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
