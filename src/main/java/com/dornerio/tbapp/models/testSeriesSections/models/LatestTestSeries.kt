package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

/** A newly launched test series card: its id, icon and colour, its free and paid test counts, and its name. */
@Keep
data class LatestTestSeries(
    val id: String?,
    val icon: String?,
    val colourHex: String?,
    val freeTestCount: Int,
    val paidTestCount: Int,
    val name: String?
)
