package com.dornerio.tbapp.models.testSeries.explore

import androidx.annotation.StringRes

/**
 * Section title with a view-all link over the enrolled (or, with isLatestTestSeries, the latest)
 * test series.
 */
data class EnrolledExamsSectionTitleViewAllViewType(
    @StringRes val title: Int,
    val isLatestTestSeries: Boolean = false,
)
