package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import app.json.annotations.c_2

import com.dornerio.tbapp.models.tests.Details
import com.dornerio.tbapp.models.tests.StudentStats

/**
 * pricing has no key annotation; until assigned, it holds a zero-priced Pricing with an empty
 * string instead of null.
 */
@Keep
data class TestSeries(
    @c_2("details")
    val details: Details,
    @c_2("studentStats")
    val studentStats: StudentStats,
    var pricing: Pricing = Pricing(0f, 0f, 0f, false, "")
)
