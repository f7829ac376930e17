/*
 * Wraps one product bundle; its constructor is package-private.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.ProductBundle;

public class EventBuyNow {
    public ProductBundle product;

    EventBuyNow(ProductBundle product) {
        this.product = product;
    }
}
