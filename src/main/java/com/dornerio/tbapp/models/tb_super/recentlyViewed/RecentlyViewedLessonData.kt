package com.dornerio.tbapp.models.tb_super.recentlyViewed

import androidx.annotation.Keep

/**
 * A lesson the student viewed recently, listed under its course or faculty on the landing page:
 * where it belongs (goal, course, faculty), what it is, and the product it was bought with. A
 * lesson with a course and a video but no faculty opens as a promoted video.
 */
@Keep
data class RecentlyViewedLessonData(
    val goalId: String?,
    val courseId: String?,
    val lessonId: String?,
    val lessonName: String?,
    val facultyId: String?,
    val facultyName: String?,
    val entityName: String?,
    val courseName: String?,
    val videoId: String?,
    val productId: String?,
    val productName: String?
)
