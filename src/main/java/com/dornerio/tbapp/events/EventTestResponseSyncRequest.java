/*
 * Request to sync test responses: the current question, the responses keyed by a string, and a
 * task.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.TestResponse;

import java.util.Map;

public class EventTestResponseSyncRequest {

    public String currentQuestion;
    public Map<String, TestResponse> responses;
    public String task;

    /**
     * responses is dereferenced directly, so it must be non-null before this is called; the other
     * fields print as null.
     */
    @Override
    public String toString() {
        return "EventTestResponseSyncRequest{" +
                "currentQuestion='" + currentQuestion + '\'' +
                ", responses=" + responses.toString() +
                ", task='" + task + '\'' +
                '}';
    }
}
