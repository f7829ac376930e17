/*
 * Holds an enroll call's result: success flag, message and current-time string.
 */
package com.dornerio.tbapp.models.course.enroll

data class CourseEnrollResponse(val success: Boolean, val message: String, val curTime: String)
