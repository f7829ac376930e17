/*
 * Reviews header data: an Int title plus optional rating texts and image strings, each empty by
 * default.
 */
package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

@Keep
data class CourseStudentsReviewsTitleItem(
        val title: Int,
        val ratingText: String? = "",
        val averageRatingText: String? = "",
        val images: List<String>? = arrayListOf()
)
