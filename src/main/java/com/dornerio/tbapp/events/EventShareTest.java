/*
 * Event carrying only the name of the test to share.
 */
package com.dornerio.tbapp.events;

public class EventShareTest {

    public String testName;

    public EventShareTest(String testName) {
        this.testName = testName;
    }
}
