package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import java.util.ArrayList

import app.json.annotations.c_2

/**
 * Title defaults to "Generic Title" whenever the payload omits it.
 */
@Keep
data class Details(

	@c_2("images")
	var image: ArrayList<String>? = null,

	@c_2("text")
	var text: String = "",

	@c_2("title")
	val title: String = "Generic Title"

)
