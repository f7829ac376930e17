/*
 * Carries the attributes of a test start: constructor properties default to null, false or 0, and
 * body properties start null. Several body properties look like constructor ones (attemptNumber
 * and attemptNo, servesOn and servesOnDate, isFree and isParentFree), but they are separate
 * fields, so setting one leaves the other unchanged.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TestStartedAttributes(
    var target: String? = null,
    var targetGroup: String? = null,
    var superGroup: String? = null,
    var parentProductCategory: String? = null,
    var parentProductName: String? = null,
    var parentProductId: String? = null,
    var isParentFree: Boolean = false,
    var testName: String? = null,
    var testId: String? = null,
    var servesOnDate: String? = null,
    var language: String? = null,
    var screen: String? = null,
    var targetId: String? = null,
    var targetGroupId: String? = null,
    var superGroupId: String? = null,
    var isPdfAvailable: Boolean = false,
    var goalId: String? = null,
    var goalName: String? = null,
    var attemptNo: Int = 0,
    var productType: String? = null,
    var userType: String? = null,
    var entityId: String? = null,
    var type: String? = null,
    var category: String? = null,
    var tabName: String? = null,
    var entityName: String? = null,
    var clickText: String? = null
) {
    /** Further values the test-attempt screen sets for this event. */
    var productName: String? = null
    var productId: String? = null
    var servesOn: String? = null
    /**
     * targetIds and the other plural-named id properties are each a single String? value.
     */
    var targetIds: String? = null
    var targetGroupIds: String? = null
    var targetSuperGroup: String? = null
    var targetSuperGroupIds: String? = null
    var groupTag: String? = null
    var parentType: String? = null
    var parentId: String? = null
    var courseName: String? = null
    /**
     * These Boolean? and Int? values start null rather than false or 0, so a value never set can
     * be told apart from a real false or zero.
     */
    var isFree: Boolean? = null
    var isPypPdfAvailable: Boolean? = null
    var attemptNumber: Int? = null
    var userStatus: String? = null
    var passType: String? = null
    var isZalteTia: Boolean? = null
    var goalTitle: String? = null
}
