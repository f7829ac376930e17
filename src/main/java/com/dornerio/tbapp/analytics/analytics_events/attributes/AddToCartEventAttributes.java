package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.ArrayList;

/**
 * Mutable holder for add-to-cart event values. Every string field starts as "" rather than null,
 * so a reader that never had a setter called still gets a non-null value. Setters assign what they
 * are given and do not check it, so passing null replaces that guarantee.
 */
public final class AddToCartEventAttributes {

    public String itemId = "";
    /**
     * Price defaults to 1.0, not 0, so an event built without setPrice reports one unit of price
     * rather than zero.
     */
    public double price = 1.0;
    public String category = "";
    public String brand = "";
    public String productName = "";
    public String variant = "";
    public String source = "";
    public String screen = "";
    public String sku = "";
    /**
     * Currency and session id have setters but no getters here, so they can only be read through
     * the public fields.
     */
    public String currency = "";
    public String sessionId = "";
    public String pageName = "";
    public String label = "";
    /**
     * The getter returns this same list, not a copy, and setItems stores the caller's list, so
     * changes on either side show up in the event.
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

    public final void setPageName(String str) {
        pageName = str;
    }

    public final void setCurrency(String str) {
        currency = str;
    }

    public final void setSessionId(String str) {
        sessionId = str;
    }

    public final void setItemId(String str) {
        itemId = str;
    }

    public final void setProductName(String str) {
        productName = str;
    }

    public final void setCategory(String str) {
        category = str;
    }

    public final void setBrand(String str) {
        brand = str;
    }

    public final void setItems(ArrayList<Object> arrayList) {
        items = arrayList;
    }

    public final void setSource(String str) {
        source = str;
    }

    public final void setVariant(String str) {
        variant = str;
    }

    public final void setScreen(String str) {
        screen = str;
    }

    public final void setSku(String str) {
        sku = str;
    }

    public final void setPrice(double d) {
        price = d;
    }
}
