package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

/**
 * A list of test series as the server sends it, and the landing page's test-series section
 * built from it (its name, heading and icon, and whether the pass pitch shows).
 */
@Keep
data class TestSeriesList(
    val name: String = "",
    val heading: String = "",
    val testSeries: List<TestSeries>? = null,
    val icon: String = "",
    val showPassPitch: Boolean = false,
    val firstBannerText: String = "",
    val hideEntirePrice: Boolean = false
)
