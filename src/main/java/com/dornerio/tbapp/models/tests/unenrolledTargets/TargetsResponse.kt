/*
 * Gson fills this envelope with a time string, a message, a success flag and a target list; the
 * list and its items may be null.
 */
package com.dornerio.tbapp.models.tests.unenrolledTargets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TargetsResponse(

	@SerializedName("curTime")
	val curTime: String?,

	@SerializedName("data")
	val data: List<TargetResponseData?>?,

	@SerializedName("message")
	val message: String?,

	@SerializedName("success")
	val success: Boolean?
)
