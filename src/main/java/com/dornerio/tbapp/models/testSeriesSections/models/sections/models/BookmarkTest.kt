/*
 * Pairs a test id with a position index and a saved flag.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

data class BookmarkTest(val id: String, val position: Int, val isSaved: Boolean)
