/*
 * Mutable holder for the attributes of an interest-in-test-series analytics event: callers create
 * it, overwrite the fields they know, and leave the rest at their defaults.
 */
package com.dornerio.tbapp.model.analytics_events.attributes

import com.dornerio.tbapp.general.Constants
import com.dornerio.tbapp.general.UserSession

class InterestedInTestSeriesEventAttributes {
    var hasActiveCoursePass = false
    var hasActivePass = false
    var hasExpiredCoursePass = false
    var hasExpiredPass = false
    var isFree = false
    var isThirdParty = false
    var productName = ""
    var productID = ""
    /**
     * -1 means no cost was set, since 0 could be a real price.
     */
    var productCost = -1
    var productPrimaryExam = ""
    var productPrimaryExamCategory = ""
    var isLoggedIn = true
    var screen = ""
    var numberOfTests = -1
    var thirdPartyName = ""
    var module = ""
    /**
     * Looked up once, when the object is created, from the session's current course, so a later
     * course switch does not change it; it may be null.
     */
    var course:String?= Constants.Courses.allCourseNames[UserSession.getCurrentCourse()]
}
