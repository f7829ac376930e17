package com.dornerio.tbapp.models.tb_super.recentlyViewed

import androidx.annotation.Keep

/**
 * A recently viewed faculty card: the educator, their designation and selections count, and the
 * lessons (with their headings) listed inside the card, and when it was last studied.
 */
@Keep
data class RecentlyViewedFacultyData(
    val goalId: String?,
    val facultyId: String?,
    val facultyName: String?,
    val designation: String?,
    val selections: String?,
    val facultyImageUrl: String?,
    val lessonsList: List<Any>,
    val lastActivityDate: String? = null
)
