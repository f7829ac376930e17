/*
 * Questions response on the shared base, pairing the questions data with a skip count.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Questions;

public class EventGsonQuestions extends EventSuccessSimpleGson {
    public EventGsonQuestions(boolean success, String message) {
        super(success, message);
    }

    public Questions data;
    public int skip;
}
