/*
 * Wraps the exam filter list offered with search results; null if absent.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class TestSearchFilters(
    @SerializedName("specificExams")
    val specificExams: List<SpecificExamsItem>?
)
