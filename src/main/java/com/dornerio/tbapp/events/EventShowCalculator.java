/*
 * Event carrying a product bundle, fixed at construction, for showing the calculator.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.ProductBundle;

public class EventShowCalculator {

    public final ProductBundle subscription;

    public EventShowCalculator(ProductBundle subscription) {
        this.subscription = subscription;
    }
}
