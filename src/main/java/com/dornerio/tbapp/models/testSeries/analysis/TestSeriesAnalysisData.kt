package com.dornerio.tbapp.models.testSeries.analysis

import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesResponse

/**
 * A test series' analysis page: the rows it shows, and the test series response they were built
 * from.
 */
class TestSeriesAnalysisData {
    var testSeriesAnalysisItemList: ArrayList<Any> = ArrayList()
    var testSeriesData: TestSeriesResponse? = null
}
