package com.dornerio.tbapp.models.testSeriesSections

import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesResponse

/**
 * What a test series screen is built from; the repository fills it after fetching the series.
 */
class TestSeriesSectionsResponses {
    lateinit var testSeriesResponse: TestSeriesResponse
    var meldaVexItems: ArrayList<com.dornerio.tbapp.model.passes.MeldaVex>? = null
}
