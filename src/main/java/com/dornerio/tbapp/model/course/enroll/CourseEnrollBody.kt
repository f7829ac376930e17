/*
 * Enrollment request body that defaults to an enroll request, not a new-batch request.
 */
package com.dornerio.tbapp.model.course.enroll

class CourseEnrollBody {
    var isEnrollRequest = true
    var isNewBatchRequest = false
}
