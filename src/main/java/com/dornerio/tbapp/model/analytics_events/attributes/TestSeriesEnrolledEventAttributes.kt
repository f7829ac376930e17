/*
 * Mutable attribute holder for a test-series-enrolled event, with pass status flags and product
 * details.
 */
package com.dornerio.tbapp.model.analytics_events.attributes

class TestSeriesEnrolledEventAttributes {
    var hasActiveCoursePass = false
    var hasActivePass = false
    var hasExpiredCoursePass = false
    var hasExpiredPass = false
    var isFree = false
    var productName = ""
    var productID = ""
    /**
     * -1 marks that no cost was set.
     */
    var productCost = -1
    var productPrimaryExam = ""
    var productPrimaryExamCategory = ""
    var screen = ""
    var module = ""
}
