package com.dornerio.tbapp.models.coursescreenanimation

import androidx.annotation.DrawableRes

/**
 * A content count of the course ("120+ Videos") with its icon.
 */
data class CourseContent(
    val text: String,
    @DrawableRes val icon: Int
)
