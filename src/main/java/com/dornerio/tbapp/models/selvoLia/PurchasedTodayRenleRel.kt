package com.dornerio.tbapp.models.selvoLia

import androidx.annotation.StringRes

/**
 * The course dashboard's row of today's classes: its title and "show all" text (string
 * resources), the classes, and whether a class is going on now (then "show all" refreshes the
 * page; otherwise it opens the free demo).
 */
data class PurchasedTodayRenleRel(
    @StringRes val titleId: Int,
    @StringRes val subTitle: Int,
    val moduleList: List<Any>,
    val onGoingClass: Boolean
)
