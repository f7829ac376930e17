package com.dornerio.tbapp.models.testpromotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * What the test promotion screen opens with (extra "start_params"). Parcelize writes the parcel
 * from the primary constructor, so the order of the parameters is the parcel layout; the first
 * seven are what every caller passes.
 */
@Parcelize
data class TestPromoStartParams(
    val testId: String,
    val flag: Int,
    val isFullAnalysis: Boolean,
    val endTime: Date,
    val type: String,
    val courseId: String,
    val testName: String,
    val isLiveModule: Boolean = false,
    val showFeedback: Boolean = false,
    val isQuiz: Boolean = false,
    val isScholarshipTest: Boolean = false,
    val scholarshipId: String? = null,
    val showTestTarget: Boolean = false,
    val goalId: String? = null,
    val isFromQuizAttempt: Boolean = false
) : Parcelable
