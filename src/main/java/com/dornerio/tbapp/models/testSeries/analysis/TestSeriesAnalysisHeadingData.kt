/*
 * Holds a heading title and optional info text, which may be null.
 */
package com.dornerio.tbapp.models.testSeries.analysis

data class TestSeriesAnalysisHeadingData(
    var title: String,
    var info: String? = null
)
