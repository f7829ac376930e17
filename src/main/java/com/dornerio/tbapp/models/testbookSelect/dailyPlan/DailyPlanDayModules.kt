/*
 * Pairs a date with its list of module ids.
 */
package com.dornerio.tbapp.models.testbookSelect.dailyPlan

import androidx.annotation.Keep

@Keep
data class DailyPlanDayModules(
    val date: String,
    val moduleIdList: List<String>,
    val dateIfFromDailyPlanDeepLink : String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var countOfProgress: Int = 0
}
