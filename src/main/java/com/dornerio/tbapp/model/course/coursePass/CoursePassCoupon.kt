/*
 * Mutable flag for whether a course pass coupon is applied, false by default.
 */
package com.dornerio.tbapp.model.course.coursePass

class CoursePassCoupon {
    var isApplied : Boolean= false
}
