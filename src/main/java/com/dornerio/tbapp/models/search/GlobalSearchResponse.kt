package com.dornerio.tbapp.models.search

import app.json.annotations.AlternateNames

/**
 * term and searchPage have no AlternateNames and are var, so they can be set after parsing.
 */
data class GlobalSearchResponse(

        @AlternateNames("curTime")
        val curTime: String?,

        @AlternateNames("data")
        val data: GlobalSearchData?,

        @AlternateNames("success")
        val success: Boolean?,

        @AlternateNames("message")
        val message: String?,

        var term: String?,
        var searchPage: String?
)
