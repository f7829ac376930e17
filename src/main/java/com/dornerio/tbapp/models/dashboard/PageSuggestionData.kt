/*
 * Holds the page info nested inside a page suggestion response.
 */
package com.dornerio.tbapp.models.dashboard

data class PageSuggestionData(
        val pageInfo: PageSuggestionPageInfo
)
