/*
 * Wraps the single OverView object found under the response's data key.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examOverview

import androidx.annotation.Keep

@Keep
data class OverviewData(
    val overView: OverView
)
