/*
 * Gson envelope wrapping daily plan data with a time string and a success flag.
 */
package com.dornerio.tbapp.models.testbookSelect.dailyPlan

import com.google.gson.annotations.SerializedName

data class DateAndDetailsModuleSelect(
    @SerializedName("curTime")
    val curTime: String?,

    @SerializedName("data")
    val `data`: DateAndDetailsData,

    @SerializedName("success")
    val success: Boolean?

)
