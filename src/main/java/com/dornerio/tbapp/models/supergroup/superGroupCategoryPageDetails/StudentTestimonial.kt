package com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails

import androidx.annotation.Keep

/**
 * One selected student's testimonial on a select page: who, what they said, their rank, exam
 * and year, and a photo.
 */
@Keep
data class StudentTestimonial(
    val name: String? = null,
    val testimonial: String? = null,
    val rank: String? = null,
    val exam: String? = null,
    val examYear: String? = null,
    val image: String? = null
)
