/*
 * Holds one int position that is supplied when the object is built.
 */
package com.dornerio.tbapp.events;

public class EventAskAFriend {
    public int position;

    public EventAskAFriend(int position) {
        this.position = position;
    }
}
