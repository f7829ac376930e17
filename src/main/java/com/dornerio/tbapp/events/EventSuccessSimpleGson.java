/*
 * Minimal status result: a success flag and a message, both set at construction.
 */
package com.dornerio.tbapp.events;

public class EventSuccessSimpleGson {

    public boolean success;
    public String message;

    public EventSuccessSimpleGson(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
