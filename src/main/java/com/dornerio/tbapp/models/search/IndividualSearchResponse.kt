/*
 * Wraps TestSearchData in a single search reply along with curTime, success and message.
 */
package com.dornerio.tbapp.models.search

import com.dornerio.tbapp.model.search.TestSearchData
import com.google.gson.annotations.SerializedName

/**
 * term, skip, limit, searchPage and targetId lack SerializedName, so Gson reads them by field
 * name, and as var they can be reassigned after parsing.
 */
data class IndividualSearchResponse(

        @SerializedName("curTime")
        val curTime: String?,

        @SerializedName("data")
        val data: TestSearchData?,

        @SerializedName("success")
        val success: Boolean?,

        @SerializedName("message")
        val message: String?,
        var term: String?,
        var skip: Int?,
        var limit: Int?,
        var searchPage: String?,
        var targetId: String?

)
