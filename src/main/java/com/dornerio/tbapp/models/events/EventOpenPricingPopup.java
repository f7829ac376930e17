package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.model.ProductBundle;

/**
 * Asks to show the unlock-all pricing popup for a product bundle.
 */
public class EventOpenPricingPopup {
    public int type;
    public ProductBundle bundle;

    public EventOpenPricingPopup(int type, ProductBundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }
}
