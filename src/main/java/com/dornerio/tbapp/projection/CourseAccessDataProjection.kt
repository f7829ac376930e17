package com.dornerio.tbapp.projection

/** Selects the access flags of a course (models.course.access.CourseAccessData). */
class CourseAccessDataProjection {
    companion object {
        val projection: String
            get() = "{\"hasEnrolled\":1,\"hasPurchased\":1,\"hasUnEnrolled\":1}"
    }
}
