/*
 * Four required strings: the client to show on, icon URL, subtitle and title.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Feature(
    val clientToShow: String,
    val iconUrl: String,
    val subtitle: String,
    val title: String
)
