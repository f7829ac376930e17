package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.events.EventSuccessSimpleGson;

/**
 * Vote response for a question; the caller stores the vote it sent (state) and the question id.
 */
public class EventGsonLikeDislikePostResponse extends EventSuccessSimpleGson {
    public EventGsonLikeDislikePostResponse(boolean success, String message) {
        super(success, message);
    }

    public String state;
    public String questionId;
}
