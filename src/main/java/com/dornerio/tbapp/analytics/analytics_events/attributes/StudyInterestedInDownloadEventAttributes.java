/*
 * Holds five public string attributes of a download-interest event, each starting empty, with a
 * getter and setter for each that read and write the public field directly.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class StudyInterestedInDownloadEventAttributes {
    public  String productId = "";
    public  String productName = "";
    public  String type = "";
    public  String screen = "";
    public  String target = "";

    public final String getProductId() {
        return productId;
    }

    /**
     * The parameter is spelled productID, but the method writes the productId field.
     */
    public final void setProductId(String productID) {
        this.productId = productID;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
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

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }
}
