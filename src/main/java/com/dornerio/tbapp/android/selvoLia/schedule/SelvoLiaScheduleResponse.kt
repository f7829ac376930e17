/*
 * Sections reply for a course, with the server's current time.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

data class SelvoLiaScheduleResponse(
    val success: Boolean,
    val data: Course,
    val curTime: String
)
