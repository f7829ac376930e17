/*
 * Carries a nullable list of targets as the data of CourseExamContentList.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep

@Keep
data class ExamCourseContentData(
    val targets: List<TargetExamCourseContent>?
)
