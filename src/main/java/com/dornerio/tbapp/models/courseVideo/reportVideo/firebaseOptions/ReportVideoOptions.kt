/*
 * Wraps the report option list, which is null when the options key is missing.
 */
package com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions

import com.google.gson.annotations.SerializedName

data class ReportVideoOptions(
		@SerializedName("options")
		val options: List<OptionsItem>?
)
