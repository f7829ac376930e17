package com.dornerio.tbapp.onboarding.versionC.globalsearch.models

/** The header row of the target search results, carrying the query searched for. */
data class SearchQuery(val query: String)
