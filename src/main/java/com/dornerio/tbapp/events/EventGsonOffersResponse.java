/*
 * Offers response whose only constructor records a failure with a message. The payload holds offer
 * products, test categories and a long current time value.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.OfferProduct;
import com.dornerio.tbapp.model.TestCategory;

public class EventGsonOffersResponse extends EventSuccessSimpleGson {
    public EventGsonOffersResponse(String message) {
        super(false, message);
    }

    public DataHolder data;

    public class DataHolder {
        public OfferProduct []offerProducts;
        public TestCategory []categories;
        public long currentTime;
    }
}
