/*
 * Wraps ClassProgressData with a success flag and a curTime string.
 */
package com.dornerio.tbapp.models.misc

data class SelvoLiaScheduleProgressResponse (
    val success: Boolean,
    val data: ClassProgressData,
    val curTime: String
)
