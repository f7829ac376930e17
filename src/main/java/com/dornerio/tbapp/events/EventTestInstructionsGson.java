/*
 * Test instructions result; the constructor sets only the message, so success stays false and data
 * stays null.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.TestInstructions;

public class EventTestInstructionsGson {

    public boolean success;
    public String message;
    public TestInstructions data;

    public EventTestInstructionsGson(String message) {
        this.message = message;
    }
}
