/*
 * Holds a success string, a message and a list of CategoryData entries.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class CategoryCountResponse(
	val success: String,
	val data: List<CategoryData>,
	val message: String
)
