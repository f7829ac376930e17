/*
 * Wraps a list of per-category counts with success and message strings.
 */
package com.dornerio.tbapp.models.course.allCourses

data class CategoryCountResponse(val success: String, val data: List<CategoryData>, val message: String)
