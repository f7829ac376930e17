package com.dornerio.tbapp.models.events.reported_questions;

import com.dornerio.tbapp.events.EventSuccessSimpleGson;

/**
 * Response to the question-votes lookup: the success flag and message.
 */
public class EventGsonGetQidsLikeDislikeResponse extends EventSuccessSimpleGson {
    public EventGsonGetQidsLikeDislikeResponse(boolean success, String message) {
        super(success, message);
    }
}
