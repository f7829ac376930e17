package app.search.event

import com.dornerio.tbapp.model.search.SearchTerm

/** Posted on the default EventBus when a recent search row is tapped; the search screen searches its term again. */
class SearchTermClickEvent(val searchTerm: SearchTerm)
