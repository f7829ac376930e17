/*
 * Immutable pair of an exam string and an add flag, both fixed when the object is built.
 */
package com.dornerio.tbapp.events;

public class EventAddExamForCalculatingSavings {
    public final String exam;
    public final boolean add;

    public EventAddExamForCalculatingSavings(String exam, boolean add){
        this.exam = exam;
        this.add = add;
    }
}
