/*
 * Holds a success flag, a message and a string data value.
 */
package com.dornerio.tbapp.events;

public class EventBlogQuestions {
    public boolean success;
    public String message;
    public String data;
}
