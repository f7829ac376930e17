package com.dornerio.tbapp.models.coursescreenanimation

import androidx.annotation.DrawableRes

/**
 * A feature the course brings (icon, title and one line about it).
 */
data class CourseFeature(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String
)
