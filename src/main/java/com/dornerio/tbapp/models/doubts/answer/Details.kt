/*
 * Carries an answer's body: strings under images, its text, and a title that defaults to Generic
 * Title.
 */
package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@Keep
data class Details(

	@SerializedName("images")
	var image: ArrayList<String>? = null,

	@SerializedName("text")
	var text: String = "",

	@SerializedName("title")
	val title: String = "Generic Title"

)
