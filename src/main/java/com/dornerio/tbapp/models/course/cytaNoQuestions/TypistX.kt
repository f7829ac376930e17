/*
 * Holds mutable name, on and uid strings, each read from its same-named JSON key.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class TypistX(
	@SerializedName("name")
	var name: String,

	@SerializedName("on")
	var on: String,

	@SerializedName("uid")
	var uid: String
)
