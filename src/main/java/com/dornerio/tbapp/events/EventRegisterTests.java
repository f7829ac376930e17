/*
 * Carries one BooleanCallback, typed on Boolean and Test, so a handler can travel as an event
 * object.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.general.BooleanCallback;
import com.dornerio.tbapp.model.Test;

public class EventRegisterTests {
    public BooleanCallback<Boolean, Test> dataHandler;

    public EventRegisterTests(BooleanCallback<Boolean, Test> dataHandler) {
        this.dataHandler = dataHandler;
    }

}
