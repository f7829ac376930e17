package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.Testimonial

/**
 * The placed-student reviews row of a course page.
 */
@Keep
data class CourseStudentReviews(
    val reviews: List<Testimonial>
)
