/*
 * Event carrying a product bundle whose release plan should be shown; the field stays mutable.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.ProductBundle;

public class EventShowReleasePlan {

    public ProductBundle subscription;

    public EventShowReleasePlan(ProductBundle subscription) {
        this.subscription = subscription;
    }
}
