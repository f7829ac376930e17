/*
 * Products response whose only constructor records a failure with a message; the payload holds
 * product bundles.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.ProductBundle;

public class EventGsonProductsResponse extends EventSuccessSimpleGson {
    public EventGsonProductsResponse(String message) {
        super(false, message);
    }

    public DataHolder data;

    public class DataHolder {
        public ProductBundle[] products;
    }
}
