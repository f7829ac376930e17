package com.dornerio.tbapp.models.tb_super.recentlyViewed

import androidx.annotation.Keep

/**
 * The heading above a group of recently viewed lessons, in two parts: one shown in green and one
 * in the theme colour; firstToShow 1 puts the theme-coloured part first.
 */
@Keep
data class LessonTypeHeadingItem(
    val coloredHeading: String,
    val nonColoredHeading: String,
    val firstToShow: Int
)
