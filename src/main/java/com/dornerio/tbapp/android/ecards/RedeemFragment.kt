package com.dornerio.tbapp.android.ecards

import androidx.fragment.app.Fragment

/**
 * The e-cards (redeem) tab of the dashboard. Common.getScreenName names it "ECards" for analytics.
 */
class RedeemFragment : Fragment()
