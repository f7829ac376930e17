/*
 * Pairs a page string with a mutable list of string ids.
 */
package com.dornerio.tbapp.models.dashboard

import java.util.ArrayList

data class PageSuggestionPageInfo(
        val page: String,
        val ids: ArrayList<String>
)
