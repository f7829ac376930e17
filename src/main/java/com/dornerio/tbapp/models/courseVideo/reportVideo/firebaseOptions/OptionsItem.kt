package com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions

import app.json.annotations.c_2

/**
 * Defaults give a no-argument form; checked is mutable selection state that the option key never
 * fills.
 */
data class OptionsItem(
		@c_2("option")
		val option: String = "",
		var checked:Boolean = false
)
