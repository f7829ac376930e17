/*
 * Wraps one product bundle that is passed in when the object is built.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.ProductBundle;

public class EventAddToMyTests {
    public ProductBundle bundle;

    public EventAddToMyTests(ProductBundle bundle){
        this.bundle = bundle;
    }
}
