package com.dornerio.tbapp.models.viewType

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries

/**
 * A row for a test series the student has already attempted.
 */
data class AttemptedTestSeriesViewType(val testSeries: TestSeries)
