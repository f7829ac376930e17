/*
 * Holds MyTests data; its only constructor records a failure with a message.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.MyTests;

public class EventGsonMyTests extends EventSuccessSimpleGson {
    public EventGsonMyTests(String message) {
        super(false, message);
    }

    public MyTests data;
}
