/*
 * Wraps a category payload with a success field, a message and the server's current time.
 */
package com.dornerio.tbapp.android.courses.coursesCategory.model

data class CoursesCategoryResponse(
    val success: String,
    val data: CoursesCategoryData,
    val message: String,
    val curTime: String
)
