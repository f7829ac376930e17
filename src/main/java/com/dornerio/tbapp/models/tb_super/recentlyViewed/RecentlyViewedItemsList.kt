package com.dornerio.tbapp.models.tb_super.recentlyViewed

import androidx.annotation.Keep

/**
 * The landing page's "recently viewed" row: its course and faculty cards, for one goal.
 */
@Keep
data class RecentlyViewedItemsList(
    val list: List<Any>,
    val goalId: String?
)
