package com.dornerio.tbapp.models.course.overview

/**
 * The rows of a course's overview page, in display order: header, description, features,
 * syllabus, instructors, FAQs, reviews and banner.
 */
class CourseOverview {
    val items: ArrayList<Any> = ArrayList()
}
