/*
 * Lists three logging event kinds: a plain event, an event property and an exception.
 */
package app.logging;

public enum LoggingEventType {
    LOGGING_EVENT,
    LOGGING_EVENT_PROPERTY,
    LOGGING_EVENT_EXCEPTION
}
