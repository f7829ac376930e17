package com.dornerio.tbapp.models.tests

import java.util.Date

/** What the test promotion (result) screen opens with after a test or quiz is submitted. */
data class TestPromotionBundle(
    val testId: String,
    val flag: Int,
    val isFullAnalysis: Boolean,
    val endTime: Date,
    val type: String,
    val courseId: String,
    val testName: String,
    val isLiveModule: Boolean = false,
    val shouldShowFeedback: Boolean = false,
    val isScholarshipTest: Boolean = false,
    val scholarshipId: String? = null,
    val showTestTarget: Boolean = false,
    val isFromQuizAttempt: Boolean = false
)
