package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TestSeriesVisitedEventAttributes(
    var productID: String? = null,
    var target: String? = null,
    var screen: String? = null,
    var productName: String? = null,
    var productPrimaryExam: String? = null,
    var productPrimaryExamCategory: String? = null,
    var numberOfTests: String? = null,
    var isThirdParty: Boolean = false,
    var thirdPartyName: String? = null,
    var hasActiveCoursePass: String? = null,
    var hasExpiredCoursePass: String? = null,
    var module: String? = null,
    var hasActivePass: String? = null,
    var hasExpiredPass: String? = null,
    var isFree: Boolean = false,
    var productExpiry: String? = null,
    var productStartDate: String? = null,
    var isInPass: Boolean = false,
    var isLoggedIn: Boolean = false,
    var targetID: String? = null,
    var targetGroup: String? = null,
    var targetGroupID: String? = null,
    var superGroup: String? = null,
    var superGroupID: String? = null,
    var branchesAvailable: String? = null,
    var showAnalysis: String? = null,
    var goalId: String? = null,
    var productType: String? = null
)
