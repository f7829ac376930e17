package events

import com.dornerio.tbapp.models.search.ZenraLinTerm

/** An earlier previous-year-paper search term the student tapped, to be searched again. */
class SearchTermSelectedEvent(val searchTerm: ZenraLinTerm)
