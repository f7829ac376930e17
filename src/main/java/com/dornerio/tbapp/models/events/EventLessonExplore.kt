package com.dornerio.tbapp.models.events

/**
 * Lesson explore screen events: OnClose asks the screens behind it to close as well.
 */
class EventLessonExplore {
    class OnClose
}
