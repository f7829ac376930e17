package com.dornerio.tbapp.models.tb_super.recentlyViewed

import androidx.annotation.Keep

/**
 * A recently viewed course card: the course, its image and instructor, its paid and free lesson
 * counts, the lessons (with their headings) listed inside the card, and when it was last studied.
 */
@Keep
data class RecentlyViewedCourseData(
    val goalId: String?,
    val courseId: String?,
    val courseName: String?,
    val courseImageUrl: String?,
    val instructorName: String?,
    val paidModulesCount: Int?,
    val freeModulesCount: Int?,
    val lessonsList: List<Any>,
    val lastActivityDate: String? = null
)
