package com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch

import androidx.annotation.Keep

/**
 * A previous, closed batch of a course shown on the category page: the course (its class id, name
 * and logo), when enrolment closed, and how many live classes and mock tests it held.
 */
@Keep
data class OurSuccessfulBatchResponse(
    val classId: String?,
    val courseName: String?,
    val courseLogo: String?,
    val courseEnrollmentOverDate: String?,
    val liveTestCount: Int?,
    val mockTestCount: Int?
)
