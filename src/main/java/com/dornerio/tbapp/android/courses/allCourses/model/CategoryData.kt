/*
 * Pairs a category id and name with its count; only position is mutable.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class CategoryData(
	val categoryId: String,
	val categoryName: String,
	val count: Int,
	var position: Int
)
