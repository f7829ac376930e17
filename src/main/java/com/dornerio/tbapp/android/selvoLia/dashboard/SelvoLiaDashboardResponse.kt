/*
 * Wraps dashboard data with a message, success flag and current-time string.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class SelvoLiaDashboardResponse(
        val message: String?,
        val success: Boolean?,
        val curTime: String?,
        val data: DashboardData?
)
