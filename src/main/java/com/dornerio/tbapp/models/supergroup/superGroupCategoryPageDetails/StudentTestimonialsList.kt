package com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails

import androidx.annotation.Keep

/** The student testimonials row of a category page. */
@Keep
data class StudentTestimonialsList(
    val studentTestimonials: List<StudentTestimonial>
)
