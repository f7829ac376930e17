package app.courseaccess

/**
 * What the student may do with a goal's course, as the course page's data reads it: the goal is
 * still to be bought (Loaded, the page sells the goal's plans), the student is enrolled in the
 * course, or holds access to it without being enrolled.
 */
sealed class CourseLoadState {
    object Loaded : CourseLoadState()
    object Enrolled : CourseLoadState()
    object NotEnrolled : CourseLoadState()
}
