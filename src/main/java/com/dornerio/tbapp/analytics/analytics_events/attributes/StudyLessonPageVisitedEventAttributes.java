/*
 * Holds four public string attributes of a lesson page visit, each empty by default, with
 * accessors for the product id and name only.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class StudyLessonPageVisitedEventAttributes {
    public  String productId = "";
    public  String productName = "";
    /**
     * screen and superGroup have no accessors and are read or written only through the public
     * field.
     */
    public  String screen = "";
    public  String superGroup = "";

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productID) {
        this.productId = productID;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }
}
