/*
 * Carries the result of loading a TestState: a success flag, a message, the state itself, and a
 * test id filled only through setId.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.model.TestState;

public class EventGsonTestStateResponse {
    public boolean success;
    public String message;
    public TestState data;
    private String test_id;

    /**
     * In this failure form success is false and data is left null.
     */
    public EventGsonTestStateResponse(String message){
        this.success = false;
        this.message = message;
    }

    public EventGsonTestStateResponse(boolean success, String message, TestState data ){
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
