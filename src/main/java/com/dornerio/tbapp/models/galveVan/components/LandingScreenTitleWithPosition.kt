package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A section title of a search result list with the index of the result page it heads; the tab of
 * that page is picked by this position. The library search also names the section's type
 * ("Lesson", "savedQuestion", "blogPost", ...), which its section tab searches.
 */
@Keep
data class LandingScreenTitleWithPosition(val title: String = "", val position: Int = 0, val type: String = "")
