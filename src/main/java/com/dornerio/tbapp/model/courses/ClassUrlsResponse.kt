/*
 * Response holder whose data stays a raw Gson tree for later, type-specific parsing.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.JsonElement

data class ClassUrlsResponse(
    val curTime: String,
    val data: JsonElement,
    val success: Boolean
)
