/*
 * Practice stats response on the shared base, mapping string keys to PracticeStat entries.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.models.misc.PracticeStat;

import java.util.HashMap;

public class EventGsonPracticeStatsResponse extends EventSuccessSimpleGson {
    public EventGsonPracticeStatsResponse(boolean success, String message) {
        super(success, message);
    }

    public HashMap<String, PracticeStat> data;
}
