package com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses

import androidx.annotation.Keep

/**
 * The badge of a goal course card; an empty ribbon text means the card shows no ribbon.
 */
@Keep
data class GoalCourseCardBadgeDetails(
    val ribbonText: String = "",
    // The ribbon's background colour and whether the course is a live batch (course.card.AllCourseCardItemKt).
    val bgColor: String? = null,
    val isLiveBatch: Boolean = false
)
