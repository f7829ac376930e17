/*
 * Wraps GlobalSearchData in a global search reply along with curTime, success and message.
 */
package com.dornerio.tbapp.models.search

import com.google.gson.annotations.SerializedName

/**
 * term and searchPage are var and lack SerializedName, so Gson matches them by field name and they
 * can be reassigned after parsing.
 */
data class GlobalSearchResponse(

        @SerializedName("curTime")
        val curTime: String?,

        @SerializedName("data")
        val data: GlobalSearchData?,

        @SerializedName("success")
        val success: Boolean?,

        @SerializedName("message")
        val message: String?,

        var term: String?,
        var searchPage: String?
)
