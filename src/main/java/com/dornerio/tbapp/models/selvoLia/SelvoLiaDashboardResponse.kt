/*
 * Wraps the dashboard reply with message, success flag, current time and DashboardData.
 */
package com.dornerio.tbapp.models.selvoLia

import androidx.annotation.Keep

@Keep
data class SelvoLiaDashboardResponse(

    val message: String?,

    val success: Boolean?,

    val curTime: String?,

    val data: DashboardData?,

    )
