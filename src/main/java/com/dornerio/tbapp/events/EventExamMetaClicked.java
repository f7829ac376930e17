/*
 * Carries one exam id string that is passed in when the object is built.
 */
package com.dornerio.tbapp.events;

public class EventExamMetaClicked {
    public String examId;

    public EventExamMetaClicked(String examId) {
        this.examId = examId;
    }
}
