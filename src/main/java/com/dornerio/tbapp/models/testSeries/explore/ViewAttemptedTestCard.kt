package com.dornerio.tbapp.models.testSeries.explore

import androidx.annotation.StringRes

/**
 * The card that opens the attempted tests, with its title as a string resource.
 */
data class ViewAttemptedTestCard(
    @StringRes val title: Int,
)
