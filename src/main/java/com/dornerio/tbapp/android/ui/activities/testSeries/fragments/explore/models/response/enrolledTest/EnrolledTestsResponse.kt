/*
 * A response envelope that pairs curTime and a success flag with the EnrolledTests payload in
 * data.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest

import androidx.annotation.Keep

@Keep
data class EnrolledTestsResponse(
    val curTime: String,
    val data: EnrolledTests,
    val success: Boolean
)
