/*
 * Response envelope wrapping ExamCourseContentData, with nullable time, message and success
 * fields.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class CourseExamContentList(
    val curTime: String?,
    val data: ExamCourseContentData?,
    val message: String?,
    val success: Boolean?
)
