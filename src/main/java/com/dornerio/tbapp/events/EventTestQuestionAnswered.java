/*
 * Event for an answered question: its id, with the marked answer set separately.
 */
package com.dornerio.tbapp.events;

public class EventTestQuestionAnswered {

    public String qId;
    public String markedAnswer;

    public EventTestQuestionAnswered(String qId) {
        this.qId = qId;
    }
}
