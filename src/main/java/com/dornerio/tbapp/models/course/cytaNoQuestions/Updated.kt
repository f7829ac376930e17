/*
 * Holds mutable by and on strings under their same-named JSON keys.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class Updated(
	@SerializedName("by")
	var by: String,

	@SerializedName("on")
	var on: String
)
