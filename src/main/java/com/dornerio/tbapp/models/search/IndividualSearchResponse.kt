package com.dornerio.tbapp.models.search

import app.json.annotations.AlternateNames

/**
 * term, skip, limit, searchPage and targetId are mutable and unannotated, so they can be filled in
 * after parsing.
 */
data class IndividualSearchResponse(

        @AlternateNames("curTime")
        val curTime: String?,

        @AlternateNames("data")
        val data: TestSearchData?,

        @AlternateNames("success")
        val success: Boolean?,

        @AlternateNames("message")
        val message: String?,
        var term: String?,
        var skip: Int?,
        var limit: Int?,
        var searchPage: String?,
        var targetId: String?

)
