/*
 * Gson envelope that wraps GlobalSearchData together with curTime, success and message. The term
 * and searchPage fields have no annotation, so Gson binds them by field name, and because they are
 * vars they can be assigned after parsing.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class GlobalSearchResponse(

    @field:SerializedName("curTime")
    val curTime: String?,

    @field:SerializedName("data")
    val data: GlobalSearchData?,

    @field:SerializedName("success")
    val success: Boolean?,

    @field:SerializedName("message")
    val message: String?,

    var term: String?,

    var searchPage: String?
)
