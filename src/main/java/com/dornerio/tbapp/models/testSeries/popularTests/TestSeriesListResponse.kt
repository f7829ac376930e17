package com.dornerio.tbapp.models.testSeries.popularTests

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestsData

/**
 * The answer to asking for a target's popular tests.
 */
@Keep
class TestSeriesListResponse {
    var data: PopularTestsData? = null
}
