/*
 * Wraps a TaggedHandler typed on Boolean and Test so the callback can travel as an event object.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.model.Test;

import app.common.TaggedHandler;

public class EventRegisterTests {
    public TaggedHandler<Boolean, Test> dataHandler;

    public EventRegisterTests(TaggedHandler<Boolean, Test> handler){
        dataHandler = handler;
    }
}
