/*
 * Wraps a response: success flag, message, server time and target data, all nullable.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep

@Keep
data class CourseExamContentList(
    val curTime: String?,
    val data: ExamCourseContentData?,
    val message: String?,
    val success: Boolean?
)
