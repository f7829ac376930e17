package com.dornerio.tbapp.models.search

import app.json.annotations.AlternateNames

/**
 * Every field is nullable; order holds plain strings, and nothing here ties them to results.
 */
data class GlobalSearchData(

        @AlternateNames("order")
        val order: ArrayList<String>?,

        @AlternateNames("extraDetails")
        val extraDetails: TestSearchExtraDetails?,

        @AlternateNames("results")
        val results: SearchResults?,

        @AlternateNames("searchId")
        val searchId: String?,

        @AlternateNames("searchVersion")
        val searchVersion: String?,

        @AlternateNames("totalCount")
        val totalCount: TotalCount?
)
