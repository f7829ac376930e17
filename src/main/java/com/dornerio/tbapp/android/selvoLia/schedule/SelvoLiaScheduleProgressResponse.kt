/*
 * Progress reply whose class list feeds the attempted-item counts.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

data class SelvoLiaScheduleProgressResponse(
        val success: Boolean,
        val data: ClassProgressData,
        val curTime: String
)
