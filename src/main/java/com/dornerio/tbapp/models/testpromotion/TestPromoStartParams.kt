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
) : Parcelable {
    /**
     * For the Java callers of the scholarship detail page, which pass Kotlin's default-argument
     * mask (each set bit, 1 shl the parameter's position, takes that parameter's default) and two
     * further values after goalId that they always leave to their defaults; those two are not kept.
     */
    constructor(
        testId: String, flag: Int, isFullAnalysis: Boolean, endTime: Date, type: String,
        courseId: String, testName: String, isLiveModule: Boolean, showFeedback: Boolean,
        isQuiz: Boolean, isScholarshipTest: Boolean, scholarshipId: String?, showTestTarget: Boolean,
        goalId: String?, defaulted1: Any?, defaulted2: Any?, isFromQuizAttempt: Boolean,
        mask: Int, marker: Any?
    ) : this(
        testId, flag, isFullAnalysis, endTime, type, courseId, testName,
        if (mask and (1 shl 7) != 0) false else isLiveModule,
        if (mask and (1 shl 8) != 0) false else showFeedback,
        if (mask and (1 shl 9) != 0) false else isQuiz,
        if (mask and (1 shl 10) != 0) false else isScholarshipTest,
        if (mask and (1 shl 11) != 0) null else scholarshipId,
        if (mask and (1 shl 12) != 0) false else showTestTarget,
        if (mask and (1 shl 13) != 0) null else goalId,
        if (mask and (1 shl 16) != 0) false else isFromQuizAttempt
    )
}
