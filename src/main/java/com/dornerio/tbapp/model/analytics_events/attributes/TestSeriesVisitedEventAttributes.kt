/*
 * Mutable attribute holder for a test-series-visited event, with pass flags, product details and
 * the product's validity dates.
 */
package com.dornerio.tbapp.model.analytics_events.attributes

import java.util.Date

class TestSeriesVisitedEventAttributes {
    var hasActiveCoursePass = false
    var hasActivePass = false
    var hasExpiredCoursePass = false
    var hasExpiredPass = false
    var isFree = false
    var isInPass = false
    var isThirdParty = false
    /**
     * Both dates stay null until set, because there is no empty default for a Date.
     */
    var productExpiry: Date? = null
    var productStartDate: Date? = null
    var productName = ""
    var productID = ""
    var productCost = -1
    var productPrimaryExam = ""
    var productPrimaryExamCategory = ""
    var screen = ""
    /**
     * -1 marks that no test count was set.
     */
    var numberOfTests = -1
    var thirdPartyName = ""
    var module = ""
}
