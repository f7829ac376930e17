/*
 * Pairs a date string with an integer count; @Keep stops shrinkers removing or renaming it.
 */
package com.dornerio.tbapp.models.testbookSelect.dailyPlan

import androidx.annotation.Keep

@Keep
data class DailyPlanClassDays(
    val date: String,
    val count: Int
)
