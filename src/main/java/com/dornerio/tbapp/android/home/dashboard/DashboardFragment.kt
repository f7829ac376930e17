package com.dornerio.tbapp.android.home.dashboard

import androidx.fragment.app.Fragment

/**
 * The home tab of the dashboard. Common.getScreenName names it "Home" for analytics.
 */
class DashboardFragment : Fragment()
