package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.model.TestToTake;

/**
 * The test to take, as GET /tests/{testId} returns it; posted on the event bus once delivered.
 */
public class EventGsonTestResponse {
    public boolean success;
    public String message;
    public TestToTake data;
    private String test_id;

    /**
     * Failure constructor: success is left false and data stays null.
     */
    public EventGsonTestResponse(String message) {
        this.success = false;
        this.message = message;
    }

    /**
     * The id is kept apart from the response body and is only filled in through setId.
     */
    public String getId() {
        return test_id;
    }

    public void setId(String id) {
        this.test_id = id;
    }
}
