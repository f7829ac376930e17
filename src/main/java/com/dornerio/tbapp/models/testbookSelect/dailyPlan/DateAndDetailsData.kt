/*
 * Gson model holding raw JSON for class days and day modules, a premium flag, and four mutable
 * nullable slots for other forms of that data.
 */
package com.dornerio.tbapp.models.testbookSelect.dailyPlan

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class DateAndDetailsData(

    @SerializedName("classDays")
    val classDays: JsonElement,

    @SerializedName("isPremium")
    val isPremium: Boolean = false,

    @SerializedName("dayModules")
    val dayModules: JsonElement,

    var classDaysMap: Map<String, Int>?=null,
    var dayModulesMap: Map<String, List<String>>?=null,
    var classDaysList: List<DailyPlanClassDays>?=null,
    var moduleDaysList: List<DailyPlanDayModules>?=null
)
