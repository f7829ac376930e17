/*
 * testsAttempted is nullable, so readers must handle a missing count.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest

import androidx.annotation.Keep

@Keep
data class StudentStats(
    val testsAttempted: Int?
)
