package com.dornerio.tbapp.models.search.trendingExams

import app.json.annotations.AlternateNames

/**
 * Every field is nullable, so a missing key or failed response still parses; check success before
 * reading data.
 */
data class TrendingExamsResponse(
    @AlternateNames("curTime")
    val curTime: String?,
    @AlternateNames("data")
    val data: TrendingExamsData?,
    @AlternateNames("message")
    val message: String?,
    @AlternateNames("success")
    val success: Boolean?
)
