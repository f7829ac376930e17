/*
 * Carries three independent Boolean flags: enrolled, purchased and un-enrolled.
 */
package com.dornerio.tbapp.models.course.access

data class CourseAccessData(val hasEnrolled: Boolean, val hasPurchased: Boolean, val hasUnEnrolled : Boolean)
