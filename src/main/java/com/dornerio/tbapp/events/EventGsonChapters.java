/*
 * Chapter list response; the constructor sets the success flag, the message and the data array
 * together.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Chapter;

public class EventGsonChapters {
    public boolean success;
    public String message;

    public Chapter[] data;

    public EventGsonChapters(boolean success, Chapter[] data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }
}
