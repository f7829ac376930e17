/*
 * Mutable value holder for an add-to-cart analytics event. Every attribute is a public field with
 * a default value, so callers can fill it either by assigning fields or by calling the setters,
 * and can read it back either way. Nothing validates or copies input, so a setter given null
 * stores null over the default. The class has no behaviour of its own, so calls can come in any
 * order and the last write to a field wins.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.ArrayList;

public final class AddToCartEventAttributes {

    public String itemId = "";
    /**
     * Defaults to 1.0 rather than zero, so an event sent without setPrice reports a price of 1.0.
     */
    public double price = 1.0;
    public String category = "";
    public String brand = "";
    public String productName = "";
    public String variant = "";
    public String source = "";
    public String screen = "";
    public String sku = "";
    public String currency = "";
    public String sessionId = "";
    public String pageName = "";
    public String label = "";
    /**
     * Starts as an empty list, so getItems returns null only if setItems or a direct assignment
     * puts null here. The getter hands out this same list object, so adding to its result changes
     * what the event carries.
     */
    public ArrayList<Object> items = new ArrayList<>();

    public final String getPageName() {
        return pageName;
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getCategory() {
        return category;
    }

    public final String getBrand() {
        return brand;
    }

    public final ArrayList<Object> getItems() {
        return items;
    }

    public final String getSource() {
        return source;
    }

    public final String getVariant() {
        return variant;
    }

    public final String getScreen() {
        return screen;
    }

    public final String getSku() {
        return sku;
    }

    public final double getPrice() {
        return price;
    }

    public final void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setVariant(String variant) {
        this.variant = variant;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setPrice(double price) {
        this.price = price;
    }
}
