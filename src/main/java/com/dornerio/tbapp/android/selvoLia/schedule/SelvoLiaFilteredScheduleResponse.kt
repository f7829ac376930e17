/*
 * Filtered schedule reply whose data is nullable, so callers must handle a missing section list.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import java.util.ArrayList

data class SelvoLiaFilteredScheduleResponse(
    val success: Boolean,
    val data: ArrayList<Section>?,
    val message: String,
    val curTime: String
)
