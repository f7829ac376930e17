package com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions

import app.json.annotations.c_2

/**
 * Options is nullable, so an absent key leaves null rather than an empty list.
 */
data class ReportVideoOptions(
		@c_2("options")
		val options: List<OptionsItem>?
)
