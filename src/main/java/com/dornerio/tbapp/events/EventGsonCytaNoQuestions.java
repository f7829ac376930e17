/*
 * Question list response on the shared base, with a skip count kept next to the list.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Questions;

import java.util.List;

public class EventGsonCytaNoQuestions extends EventSuccessSimpleGson {
    public EventGsonCytaNoQuestions(boolean success, String message) {
        super(success, message);
    }

    public List<Questions.Question> data;
    public int skip;
}
