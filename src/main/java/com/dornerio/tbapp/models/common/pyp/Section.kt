/*
 * Gson model of a headed section that holds a list of descriptions, and @Keep stops shrinking from
 * removing or renaming it.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Section(

	@field:SerializedName("description")
	var description: List<Description>?,

	@field:SerializedName("heading")
	var heading: String?,

	@field:SerializedName("subHeading")
	var subHeading: String?
)
