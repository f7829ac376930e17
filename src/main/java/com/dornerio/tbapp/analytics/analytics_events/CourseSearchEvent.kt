package com.dornerio.tbapp.analytics.analytics_events

import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes

/**
 * EventBus messages of the course search screens.
 */
class CourseSearchEvent {

    /** A result of a search section was clicked; the search screen tracks it. */
    class SearchResultClickEvent(val attributes: SearchResultClickedEventAttributes)
}
