package com.dornerio.tbapp.model.courses

import com.google.gson.i_2

/**
 * curTime stays a raw String, and nothing here parses it.
 */
data class ClassUrlsResponse(
    val curTime: String,
    val data: i_2,
    val success: Boolean
)
