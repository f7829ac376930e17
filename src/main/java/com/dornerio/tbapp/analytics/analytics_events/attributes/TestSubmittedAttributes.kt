/*
 * Has only a no-argument constructor, so every property starts null and the caller sets what it
 * knows one by one. Near-duplicate names are independent fields, such as courseTitle, courseName
 * and selectedCourseName, or specificExams and specificExam.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of the test-submitted event, as the test-attempt screen fills them.
 */
class TestSubmittedAttributes {
    var testName: String? = null
    var testId: String? = null
    var productName: String? = null
    var productId: String? = null
    var productType: String? = null
    var clickText: String? = null
    var language: String? = null
    var courseTitle: String? = null
    var courseName: String? = null
    var selectedCourseName: String? = null
    var specificExams: String? = null
    var specificExam: String? = null
    var servesOn: String? = null
    var target: String? = null
    var targetGroup: String? = null
    var targetSuperGroup: String? = null
    /**
     * The Boolean? and Int? properties start null, so an unset one reads differently from false or
     * 0.
     */
    var isLiveTest: Boolean? = null
    var isFree: Boolean? = null
    var isFreeTest: Boolean? = null
    var isPypPdfAvailable: Boolean? = null
    var screen: String? = null
    var submitType: String? = null
    var category: String? = null
    var parentType: String? = null
    var entityType: String? = null
    var parentId: String? = null
    var liveStartTime: String? = null
    var liveEndTime: String? = null
    /**
     * timeTaken and the live start and end times are kept as text, not numbers.
     */
    var timeTaken: String? = null
    var attemptNumber: Int? = null
    var userStatus: String? = null
    var passType: String? = null
    var goalId: String? = null
    var goalTitle: String? = null
}
