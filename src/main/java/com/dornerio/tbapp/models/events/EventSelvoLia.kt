package com.dornerio.tbapp.models.events

/**
 * Course screen events: OnClose when the course screen closes, OnRefreshList to reload the
 * dashboard list.
 */
class EventSelvoLia {
    class OnClose
    class OnRefreshList
}
