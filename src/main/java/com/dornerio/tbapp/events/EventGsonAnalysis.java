/*
 * Response that pairs a success flag and a message with an array of level analyses.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.LevelAnalysis;

public class EventGsonAnalysis {
    public boolean success;
    public String message;

    public LevelAnalysis[] data;

    public EventGsonAnalysis(boolean success, LevelAnalysis[] data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }
}
