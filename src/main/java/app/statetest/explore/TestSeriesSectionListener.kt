package app.statetest.explore

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries

/**
 * Told which test series a section list selected.
 */
interface TestSeriesSectionListener {
    fun onSectionSelected(testSeries: PopularTestSeries)
}
