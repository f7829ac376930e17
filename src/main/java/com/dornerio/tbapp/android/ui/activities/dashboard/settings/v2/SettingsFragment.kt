package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2

import androidx.fragment.app.Fragment

/**
 * The settings tab of the dashboard. Common.getScreenName names it "Settings" for analytics.
 */
class SettingsFragment : Fragment()
