/*
 * Event carrying the body text of a received SMS message.
 */
package com.dornerio.tbapp.events;

public class EventSmsReceived {

    public String msgBody;

    public EventSmsReceived(String msgBody) {
        this.msgBody = msgBody;
    }
}
