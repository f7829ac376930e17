package com.dornerio.tbapp.models.testbookSelect.response

/**
 * One feature of a course (a type such as "Video" or "Live Class") and how many of it the course
 * holds.
 */
data class FeaturesItem(
	val type: String? = null,
	val count: Int? = null
)
