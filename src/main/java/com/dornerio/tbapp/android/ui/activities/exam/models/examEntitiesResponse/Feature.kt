/*
 * Four text fields that Gson fills from JSON keys of the same names.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Feature(
    val clientToShow: String,
    val iconUrl: String,
    val subtitle: String,
    val title: String
)
