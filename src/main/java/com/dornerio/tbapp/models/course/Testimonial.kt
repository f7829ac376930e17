package com.dornerio.tbapp.models.course

import androidx.annotation.Keep

/**
 * A placed student's review of a course (classInfo.testimonials): who wrote it, the review, and the
 * student's rank, exam and year, with a photo (the fields StudentReviewsAdapter's cards show).
 */
@Keep
class Testimonial {
    var name: String? = null
    var testimonial: String? = null
    var rank: String? = null
    var exam: String? = null
    var examYear: String? = null
    var image: String? = null
}
