package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.events.EventSuccessSimpleGson;

/**
 * The answer about a linked Paytm wallet: its balance, compared against the product's price.
 */
public class EventPaytmResponse extends EventSuccessSimpleGson {
    public EventPaytmResponse(String message) {
        super(false, message);
    }

    public DataHolder data;

    public static class DataHolder {
        public double balance;
    }
}
