package com.dornerio.tbapp.models.events;

/**
 * A pass event forwarded onto the event bus by PassEventPoster.
 */
public class EventGsonMeldaVex {
}
