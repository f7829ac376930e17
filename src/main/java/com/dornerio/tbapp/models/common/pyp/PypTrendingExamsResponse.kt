package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import app.json.annotations.c_2

@Keep
data class PypTrendingExamsResponse(

	@field:c_2("curTime")
	var curTime: String?,

	@field:c_2("data")
	var data: TrendingExamsData?,

	@field:c_2("message")
	var message: String?,

	@field:c_2("success")
	var success: Boolean?
) {
	/**
	 * Every field is nullable, so a missing targets key leaves null rather than failing.
	 */
	@Keep
	data class TrendingExamsData(
		@field:c_2("targets")
		var targets: List<Target>?
	)
}
