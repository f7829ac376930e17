package com.dornerio.tbapp.models.scholarshipTest.courseReward

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Every field is nullable, so a response missing any key still parses; check success and data
 * before use.
 */
@Keep
data class SelectReward(

	@field:c_2("curTime")
	val curTime: String?,

	@field:c_2("data")
	val data: SelectRewardItem?,

	@field:c_2("message")
	val message: String?,

	@field:c_2("success")
	val success: Boolean?
)
