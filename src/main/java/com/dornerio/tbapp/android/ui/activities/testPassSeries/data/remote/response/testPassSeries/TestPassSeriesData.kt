/*
 * Holds one category entry of a series list: its id, name, count and sort order.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSeries

import androidx.annotation.Keep

@Keep
data class TestPassSeriesData(
    val categoryId: String,
    val categoryName: String,
    val count: Int,
    val order: Int
)
