package com.dornerio.tbapp.models.testbookSelect.dailyPlan

import app.json.annotations.AlternateNames

/**
 * Wrapper whose data field is non-null, while curTime and success may be absent.
 */
data class DateAndDetailsModuleSelect(
    @AlternateNames("curTime")
    val curTime: String?,

    @AlternateNames("data")
    val `data`: DateAndDetailsData,

    @AlternateNames("success")
    val success: Boolean?

)
