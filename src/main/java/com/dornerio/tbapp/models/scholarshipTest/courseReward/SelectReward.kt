/*
 * Gson fills these four fields from the same-named JSON keys; all are nullable, so a key absent
 * from the response reads as null.
 */
package com.dornerio.tbapp.models.scholarshipTest.courseReward

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelectReward(

	@field:SerializedName("curTime")
	val curTime: String?,

	@field:SerializedName("data")
	val data: SelectRewardItem?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("success")
	val success: Boolean?
)
