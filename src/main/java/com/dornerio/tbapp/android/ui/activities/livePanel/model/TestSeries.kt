/*
 * Describes one test series, with freeTestCount and paidTestCount nullable. It has no
 * @SerializedName, so the field names act as JSON keys, and renaming a property changes the key
 * Gson looks for.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest.StudentStats

@Keep
data class TestSeries(
    val colourHex: String,
    val freeTestCount: Int?,
    val icon: String,
    val id: String,
    val name: String,
    val paidTestCount: Int?,
    val slugUrl: String,
    val studentStats: StudentStats
)
