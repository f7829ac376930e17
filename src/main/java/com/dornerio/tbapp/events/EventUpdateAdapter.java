/*
 * Event with no fields, so its class alone is the signal it carries.
 */
package com.dornerio.tbapp.events;

public class EventUpdateAdapter {

}
