/*
 * Carries a count of tests attempted that is nullable, so it may be absent.
 */
package com.dornerio.tbapp.models.testSeries.enrolledTest

import androidx.annotation.Keep

@Keep
data class StudentStats(
    val testsAttempted: Int?
)
