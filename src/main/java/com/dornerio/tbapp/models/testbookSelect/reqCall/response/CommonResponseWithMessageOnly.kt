/*
 * Gson response model with curTime and message strings plus a success flag; all three are non-null
 * Kotlin types with no defaults.
 */
package com.dornerio.tbapp.models.testbookSelect.reqCall.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommonResponseWithMessageOnly(
	@SerializedName("curTime")
	val curTime: String,
	@SerializedName("message")
	val message: String,
	@SerializedName("success")
	val success: Boolean
)
