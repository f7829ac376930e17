/*
 * Class URL reply whose data stays a raw JsonElement for callers to parse.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.JsonElement

data class ClassUrlsResponse(
		val curTime: String,
		val data: JsonElement,
		val success: Boolean
)
