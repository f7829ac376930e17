package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.models.misc.TestAnswer;

import java.util.HashMap;

/**
 * A test's answers by question id; posted on the event bus once delivered.
 */
public class EventGsonTestAnswersResponse {
    public boolean success;
    public String message;
    public HashMap<String, TestAnswer> data;
    private String test_id;

    /**
     * Failure constructor: success is left false and data stays null.
     */
    public EventGsonTestAnswersResponse(String message) {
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
