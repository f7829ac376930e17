/*
 * Test feedback holding a message text and an integer rating.
 */
package com.dornerio.tbapp.events;

public class TestFeedbackGson {

    public TestFeedbackGson(String msg, int rating) {
        this.msg = msg;
        this.rating = rating;
    }

    public String msg;
    public int rating;
}
