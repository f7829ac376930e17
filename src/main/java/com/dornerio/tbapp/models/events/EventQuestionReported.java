package com.dornerio.tbapp.models.events;

/**
 * The question at a pager position is to be reported.
 */
public class EventQuestionReported {
    public int position;

    public EventQuestionReported(int position) {
        this.position = position;
    }
}
