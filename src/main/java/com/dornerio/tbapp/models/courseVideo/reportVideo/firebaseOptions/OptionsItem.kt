/*
 * One selectable report option; every parameter has a default, so Gson keeps checked false when
 * absent.
 */
package com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions

import com.google.gson.annotations.SerializedName

data class OptionsItem(
		@SerializedName("option")
		val option: String = "",
		var checked:Boolean = false
)
