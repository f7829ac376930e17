package com.dornerio.tbapp.models.postPaymentSelectScreen;

import androidx.annotation.Keep;

import mz0.r_2;

@Keep
public final class PostPaymentScreenSubText {
    private String text;
    private int icon;
    private String productId;
    private String productTitles;
    private boolean isSelectPurchase;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        r_2.j(text, "<set-?>");
        this.text = text;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        r_2.j(productId, "<set-?>");
        this.productId = productId;
    }

    public final String getProductTitles() {
        return this.productTitles;
    }

    public final void setProductTitles(String productTitles) {
        r_2.j(productTitles, "<set-?>");
        this.productTitles = productTitles;
    }

    public final boolean isSelectPurchase() {
        return this.isSelectPurchase;
    }

    public final void setSelectPurchase(boolean isSelectPurchase) {
        this.isSelectPurchase = isSelectPurchase;
    }

    /**
     * text, productId and productTitles are each handed to r_2.j with their parameter names. icon
     * and isSelectPurchase are primitives and are stored as given.
     */
    public PostPaymentScreenSubText(String text, int icon, String productId, String productTitles, boolean isSelectPurchase) {
        r_2.j(text, "text");
        r_2.j(productId, "productId");
        r_2.j(productTitles, "productTitles");
        this.text = text;
        this.icon = icon;
        this.productId = productId;
        this.productTitles = productTitles;
        this.isSelectPurchase = isSelectPurchase;
    }
}
