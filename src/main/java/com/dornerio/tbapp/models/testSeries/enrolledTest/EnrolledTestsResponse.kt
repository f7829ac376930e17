/*
 * Response envelope pairing a success flag and time string with EnrolledTests data.
 */
package com.dornerio.tbapp.models.testSeries.enrolledTest

import androidx.annotation.Keep

@Keep
data class EnrolledTestsResponse(
    val curTime: String,
    val data: EnrolledTests,
    val success: Boolean
)
