package com.dornerio.tbapp.models.leaderboard

/**
 * One row of the referral images sheet: the skill icon, the page background and whether the row
 * applies to all referrals ("TRUE").
 */
data class Row(
    val dgIcon: String = "",
    val bgImage: String = "",
    val allReferrals: String = ""
)
