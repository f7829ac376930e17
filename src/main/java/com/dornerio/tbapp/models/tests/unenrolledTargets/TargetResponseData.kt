/*
 * Gson maps one target entry from JSON, and the "_id" key lands in the id property.
 */
package com.dornerio.tbapp.models.tests.unenrolledTargets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TargetResponseData(

	@SerializedName("_id")
	val id: String?,

	@SerializedName("targetLogo")
	val targetLogo: String?,

	@SerializedName("title")
	val title: String?
)
