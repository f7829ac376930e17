package app.course.filter

/** Marks the screen state that the course pass filter cards are bound to. */
interface CourseFilter
