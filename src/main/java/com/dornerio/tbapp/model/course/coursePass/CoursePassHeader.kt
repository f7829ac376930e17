/*
 * Mutable holder for a course pass header description, empty by default.
 */
package com.dornerio.tbapp.model.course.coursePass

class CoursePassHeader {
    var description :String= ""
}
