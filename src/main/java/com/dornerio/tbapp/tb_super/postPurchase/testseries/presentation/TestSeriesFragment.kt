package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation

import android.os.Bundle
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.SelbeBexListFragment

/**
 * The purchased goal page's Test Series tab (GalraVelFragment): the goal's test series list,
 * SelbeBexListFragment, for the goal, title and source the page's arguments carry.
 */
object TestSeriesFragment {
    fun newInstance(bundle: Bundle): SelbeBexListFragment = SelbeBexListFragment.createInstance(
        goalId = bundle.getString("goal_id").orEmpty(),
        goalTitle = bundle.getString("goal_title").orEmpty(),
        pitchLightImage = "",
        pitchDarkImage = "",
        isInLandingViewPager = true,
        from = bundle.getString("from").orEmpty()
    )
}
