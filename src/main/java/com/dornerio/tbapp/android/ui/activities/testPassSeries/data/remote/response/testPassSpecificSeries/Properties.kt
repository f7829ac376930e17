/*
 * Groups display fields (name, availability strings, colour hex, icon URL) with the nested course,
 * category and exam ids.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class Properties(
    val availFrom: String,
    val availTill: String,
    val colorHex: String,
    val course: Course,
    val iconUrl: String,
    val name: String,
    val primaryCategory: PrimaryCategory,
    val primaryExam: PrimaryExam
)
