package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.model.ProductBundle;

/**
 * Asks to show the release plan of a product bundle.
 */
public class EventProductReleasePlan {
    public ProductBundle bundle;

    public EventProductReleasePlan(ProductBundle bundle) {
        this.bundle = bundle;
    }
}
