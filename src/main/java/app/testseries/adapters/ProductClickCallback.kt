package app.testseries.adapters

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries

/**
 * Told when a test series card is tapped.
 */
interface ProductClickCallback {
    fun onProductClicked(testSeries: PopularTestSeries)
}
