/*
 * Mutable, @Keep-annotated holder for one sub-text entry: a display text, an int icon, a product
 * id, a product titles string and a select-purchase flag. The three String fields stay non-null
 * from construction on, since each String setter throws on null through
 * Intrinsics.checkNotNullParameter and then keeps the prior value; the int and boolean setters
 * accept any value.
 */
package com.dornerio.tbapp.models.postPaymentSelectScreen;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostPaymentScreenSubText {
    private String text;
    private int icon;
    private String productId;
    /**
     * Held as one String rather than a collection.
     */
    private String productTitles;
    private boolean isSelectPurchase;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        // No check is made on the value; any int replaces the stored icon.
        this.icon = icon;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final String getProductTitles() {
        return this.productTitles;
    }

    public final void setProductTitles(String productTitles) {
        Intrinsics.checkNotNullParameter(productTitles, "<set-?>");
        this.productTitles = productTitles;
    }

    public final boolean isSelectPurchase() {
        return this.isSelectPurchase;
    }

    public final void setSelectPurchase(boolean isSelectPurchase) {
        // A plain flag with no link to productId; setting it changes no other field.
        this.isSelectPurchase = isSelectPurchase;
    }

    /**
     * text, productId and productTitles are each handed to Intrinsics.checkNotNullParameter with their parameter names. icon
     * and isSelectPurchase are primitives and are stored as given.
     */
    public PostPaymentScreenSubText(String text, int icon, String productId, String productTitles, boolean isSelectPurchase) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productTitles, "productTitles");
        this.text = text;
        this.icon = icon;
        this.productId = productId;
        this.productTitles = productTitles;
        this.isSelectPurchase = isSelectPurchase;
    }
}
