package com.dornerio.tbapp.events;

import com.dornerio.tbapp.api.ApiEndpoints;

/**
 * Carries a question position along with the endpoints used to load it.
 */
public class EventGetQuestion {
    public int position;
    public ApiEndpoints loadingInterface;

    public EventGetQuestion(int position, ApiEndpoints loadingInterface) {
        this.position = position;
        this.loadingInterface = loadingInterface;
    }
}
