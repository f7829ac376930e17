/*
 * Models a server reply as Gson reads it: a success flag, a message, a time string and a
 * TrendingExamsData payload, each of which may be null.
 */
package com.dornerio.tbapp.models.search.trendingExams

import com.google.gson.annotations.SerializedName

data class TrendingExamsResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: TrendingExamsData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
