/*
 * Mutable holder for a course pass call-to-action text, empty by default.
 */
package com.dornerio.tbapp.model.course.coursePass

class CoursePassCTA {
    var ctaText: String = ""
}
