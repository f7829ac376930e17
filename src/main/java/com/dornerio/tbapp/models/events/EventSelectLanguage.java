/*
 * Event carrying the nullable Boolean outcome of a language selection; the private no-argument
 * constructor makes callers supply that value.
 */
package com.dornerio.tbapp.models.events;

public class EventSelectLanguage {

    private Boolean success;
    private EventSelectLanguage() {
    }
    public EventSelectLanguage(Boolean success) {
        this.success=success;
    }
    public Boolean getSuccess() {
        return success;
    }
}
