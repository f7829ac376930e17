/*
 * Gson model of the title and logo held in a previous year paper Target's properties.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Properties(

	@field:SerializedName("title")
	var title: String?,

	@field:SerializedName("logo")
	var logo: String?
)
