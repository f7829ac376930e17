/*
 * Carries the result of a test-responses request: a success flag, a message, a map of TestResponse
 * values keyed by string, and a test id that only setId fills.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.models.misc.TestResponse;

import java.util.HashMap;

public class EventGsonTestResponsesResponse {
    public boolean success;
    public String message;
    public HashMap<String, TestResponse> data;
    private String test_id;

    /**
     * In this failure form success is false and data stays null, so readers must check success
     * before using data.
     */
    public EventGsonTestResponsesResponse(String message){
        this.success = false;
        this.message = message;
    }

    // success is taken from the flag passed in
    public EventGsonTestResponsesResponse(boolean success, String message, HashMap<String, TestResponse> data ){
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public String getId() {
        return test_id;
    }

    public void setId(String id) {
        this.test_id = id;
    }
}
