package com.dornerio.tbapp.model.leaderboard

/**
 * Carries a cache flag alongside column and row data for referral images.
 */
data class ReferralImages(
    val cache: Boolean,
    val columns: Columns,
    val rows: List<Row>
) {
}
