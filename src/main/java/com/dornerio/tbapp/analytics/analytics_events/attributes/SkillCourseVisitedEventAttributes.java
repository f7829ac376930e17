/*
 * Holds nine private attributes of a skill course visit: eight strings and an int value. The
 * nine-argument constructor sets every field at once. The no-argument constructor passes fixed
 * defaults to it. After that, each field can be read or replaced through its own accessor, and
 * instances share no state.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from dropping or renaming this class, its constructors or its
 * accessors.
 */
@Keep
public final class SkillCourseVisitedEventAttributes {

    /**
     * These fields have no initializers, so their starting values come only from whichever
     * constructor runs.
     */
    private String productID;
    private String productName;
    private String target;
    private String superGroupId;
    private String screen;
    private String category;
    private String productType;
    /**
     * isCostAvailable is held as a String, not a boolean, so its accessors pass text through
     * unchanged and do no parsing.
     */
    private String isCostAvailable;
    /**
     * value is a primitive int, so it can never be null; the no-argument constructor gives it -1.
     */
    private int value;

    /**
     * Arguments are positional and eight of them are Strings, so swapping two string arguments
     * still compiles but stores them in the wrong fields.
     */
    public SkillCourseVisitedEventAttributes(String productID,
                                        String productName,
                                        String target,
                                        String superGroupId,
                                        String screen,
                                        String category,
                                        String productType,
                                        String isCostAvailable,
                                        int value) {

        this.productID = productID;
        this.productName = productName;
        this.target = target;
        this.superGroupId = superGroupId;
        this.screen = screen;
        this.category = category;
        this.productType = productType;
        this.isCostAvailable = isCostAvailable;
        this.value = value;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getSuperGroupId() {
        return this.superGroupId;
    }

    public final String getTarget() {
        return this.target;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * The getter is named like a boolean query but returns the stored String exactly as set.
     */
    public final String isCostAvailable() {
        return this.isCostAvailable;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    /**
     * The setter name leaves out the "is" prefix of its field while still writing isCostAvailable.
     */
    public final void setCostAvailable(String isCostAvailable) {
        this.isCostAvailable = isCostAvailable;
    }

    public final void setProductID(String productID) {
        this.productID = productID;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setProductType(String productType) {
        this.productType = productType;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final void setSuperGroupId(String superGroupId) {
        this.superGroupId = superGroupId;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    // Defaults: empty strings and a value of -1
    public SkillCourseVisitedEventAttributes() {
        // Delegating to the nine-argument constructor means both constructors fill the fields in
        // one place, and the literals must stay in that constructor's parameter order.
        this("", "", "", "", "", "", "", "", -1);
    }
}
