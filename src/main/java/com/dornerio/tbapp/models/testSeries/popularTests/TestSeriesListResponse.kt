package com.dornerio.tbapp.models.testSeries.popularTests

import androidx.annotation.Keep

/**
 * The answer to asking for a target's popular tests.
 */
@Keep
class TestSeriesListResponse
