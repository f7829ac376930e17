package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Every field is nullable; missing heading, subHeading or description keys decode as null.
 */
@Keep
data class Section(

	@field:c_2("description")
	var description: List<Description>?,

	@field:c_2("heading")
	var heading: String?,

	@field:c_2("subHeading")
	var subHeading: String?
)
