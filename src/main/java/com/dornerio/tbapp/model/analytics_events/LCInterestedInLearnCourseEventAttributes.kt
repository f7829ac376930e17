/*
 * Mutable holder of course-interest attributes; each field starts empty or false until a caller
 * sets it.
 */
package com.dornerio.tbapp.model.analytics_events

class LCInterestedInLearnCourseEventAttributes {

    var module = ""
    var clickText = ""
    var onOffer = false
    var hasViewedDemo = false
    var isThirdParty = false
    var thirdPartyName = ""

    companion object {
        val MODULE_BUY_COURSE_BUTTON = "CourseCTA"
    }
}
