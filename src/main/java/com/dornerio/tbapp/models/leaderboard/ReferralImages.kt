/*
 * Groups a cache flag with one Columns value and a list of Row entries.
 */
package com.dornerio.tbapp.models.leaderboard

import com.dornerio.tbapp.model.leaderboard.Columns

data class ReferralImages(
    val cache: Boolean,
    val columns: Columns,
    val rows: List<Row>
)
