/*
 * Gson model of the trending exams reply, with each JSON key name placed on the backing field.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PypTrendingExamsResponse(

	@field:SerializedName("curTime")
	var curTime: String?,

	@field:SerializedName("data")
	var data: TrendingExamsData?,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("success")
	var success: Boolean?
) {
	/**
	 * Wraps the reply's list of targets, which is null when the key is absent.
	 */
	@Keep
	data class TrendingExamsData(
		@field:SerializedName("targets")
		var targets: List<Target>?
	)
}
