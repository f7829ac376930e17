/*
 * Chapter array response built on the shared success and message base; data is null until it is
 * assigned.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Chapter;

public class EventGsonChaptersResponse extends EventSuccessSimpleGson {
    public EventGsonChaptersResponse(boolean success, String message) {
        super(success, message);
    }

    public Chapter[] data;
}
