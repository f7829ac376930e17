package com.dornerio.tbapp.models.course

import androidx.annotation.Keep

/**
 * A placed student's review of a course (classInfo.testimonials). The course pages hand the
 * reviews on as they are and read none of their fields here.
 */
@Keep
class Testimonial
