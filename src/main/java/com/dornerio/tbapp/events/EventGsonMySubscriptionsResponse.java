/*
 * Subscription response whose only constructor marks a failure with a message. The static nested
 * payload holds a coin count, subscriptions, the jallaRix string array and a cart.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Cart;
import com.dornerio.tbapp.model.MySubscription;

public class EventGsonMySubscriptionsResponse extends EventSuccessSimpleGson {
    public DataHolder data;

    public EventGsonMySubscriptionsResponse(String message) {
        super(false, message);
    }

    public static class DataHolder {
        public int coins;
        public MySubscription[] subscriptions;
        public String[] jallaRix;

        public Cart cart;
    }
}
