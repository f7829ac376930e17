package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.models.misc.Student;

/**
 * Student profile response: the success flag and message with the student and the server time.
 */
public class EventGsonStudent extends EventSuccessSimpleGson {
    public EventGsonStudent(String message) {
        super(false, message);
    }

    public Student data;
    public String curTime;
}
