/*
 * A @Keep bean whose ten private fields are each read and written through a one-line getter and
 * setter with no checks. Every field starts as null, value included, since it is a boxed Integer;
 * callers fill the fields through the setters before the event is reported.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

/**
 * Attributes of the "interested in select course" event: the course, its target and super group,
 * its price, the screen and the clicked text.
 */
@Keep
public final class InterestedInSelectCourseAttributes {
    private String productID;
    private String productName;
    private String target;
    private String superGroupId;
    private String productType;
    /**
     * Boxed Integer, so an unset value stays null rather than 0; unboxing getValue() into an int
     * while it is null throws a NullPointerException.
     */
    private Integer value;
    private String screen;
    /**
     * costAvailable is a String kept apart from the Integer value; setting one does not change the
     * other.
     */
    private String costAvailable;
    private String category;
    private String clickText;

    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getTarget() { return target; }
    public void setTarget(String target) { this.target = target; }
    public String getSuperGroupId() { return superGroupId; }
    public void setSuperGroupId(String superGroupId) { this.superGroupId = superGroupId; }
    public String getProductType() { return productType; }
    public void setProductType(String productType) { this.productType = productType; }
    public Integer getValue() { return value; }
    public void setValue(Integer value) { this.value = value; }
    public String getScreen() { return screen; }
    public void setScreen(String screen) { this.screen = screen; }
    public String getCostAvailable() { return costAvailable; }
    public void setCostAvailable(String costAvailable) { this.costAvailable = costAvailable; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getClickText() { return clickText; }
    public void setClickText(String clickText) { this.clickText = clickText; }
}
