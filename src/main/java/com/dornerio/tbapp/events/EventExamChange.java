/*
 * Carries the current exam string that is passed in when the object is built.
 */
package com.dornerio.tbapp.events;

public class EventExamChange {

    public String currentExam;

    public EventExamChange(String currentExam) {
        this.currentExam = currentExam;
    }

}
