/*
 * Holds the non-null TestSeries list inside a specific-category reply.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class Data(
    val testSeries: ArrayList<TestSeries>
)
