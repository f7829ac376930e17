/*
 * Gson envelope shaped like the global response but wrapping TestSearchData. Its unannotated vars
 * term, skip, limit and searchPage bind by field name and can still be assigned after parsing.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class IndividualSearchResponse(

    @field:SerializedName("curTime")
    val curTime: String?,

    @field:SerializedName("data")
    val data: TestSearchData?,

    @field:SerializedName("success")
    val success: Boolean?,

    @field:SerializedName("message")
    val message: String?,

    var term: String?,

    var skip: Int?,

    var limit: Int?,

    var searchPage: String?
)
