package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore

import androidx.fragment.app.Fragment

/**
 * The test series explore tab of the dashboard. Common.getScreenName names it "Tests" for analytics.
 */
class TestSeriesExploreFragment : Fragment()
