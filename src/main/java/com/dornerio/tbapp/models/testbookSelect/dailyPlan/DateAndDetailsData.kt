package com.dornerio.tbapp.models.testbookSelect.dailyPlan

import com.google.gson.JsonElement
import app.json.annotations.AlternateNames

/**
 * Raw classDays and dayModules stay JsonElement; the nullable map and list fields start null until
 * filled after parsing.
 */
data class DateAndDetailsData(

    @AlternateNames("classDays")
    val classDays: JsonElement,

    @AlternateNames("isPremium")
    val isPremium: Boolean = false,

    @AlternateNames("dayModules")
    val dayModules: JsonElement,

    var classDaysMap: Map<String, Int>?=null,
    var dayModulesMap: Map<String, List<String>>?=null,
    var classDaysList: List<DailyPlanClassDays>?=null,
    var moduleDaysList: List<DailyPlanDayModules>?=null
)
