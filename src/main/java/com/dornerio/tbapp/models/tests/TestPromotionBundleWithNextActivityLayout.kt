package com.dornerio.tbapp.models.tests

import java.util.Date

/**
 * What the test promotion screen opens with after a course's test or quiz, together with the
 * course section it belongs to (for the next-activity layout).
 */
data class TestPromotionBundleWithNextActivityLayout(
    val testId: String,
    val flag: Int,
    val isFullAnalysis: Boolean,
    val endTime: Date,
    val type: String,
    val courseId: String,
    val testName: String,
    val isLive: Boolean? = false,
    val shouldShowFeedback: Boolean = false,
    val isScholarshipTest: Boolean = false,
    val scholarshipId: String? = null,
    val showTestTarget: Boolean = false,
    val sectionId: String? = null,
    val sectionName: String? = null,
    val instanceFrom: String? = null,
    val courseName: String? = null
)
