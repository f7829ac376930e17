package com.dornerio.tbapp.models.referral

/**
 * The header row of the referral earnings list: the total earned, as shown.
 */
data class TotalEarning(val earning: String)
