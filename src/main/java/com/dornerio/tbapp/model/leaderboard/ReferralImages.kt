/*
 * Referral image table made of a cache flag, an empty Columns marker and a Row list.
 */
package com.dornerio.tbapp.model.leaderboard

import com.dornerio.tbapp.models.leaderboard.Row

data class ReferralImages(
    val cache: Boolean,
    val columns: Columns,
    val rows: List<Row>
) {
}
