/*
 * Pairs test series details with student stats from JSON; pricing has no serialized name and
 * defaults to a Pricing of zeros and false.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Pricing

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.dornerio.tbapp.model.tests.Details
import com.dornerio.tbapp.model.tests.StudentStats

@Keep
data class TestSeries(
    @SerializedName("details")
    val details: Details,
    @SerializedName("studentStats")
    val studentStats: StudentStats,
    var pricing: Pricing = Pricing(0f, 0f, 0f, false, "")
)
