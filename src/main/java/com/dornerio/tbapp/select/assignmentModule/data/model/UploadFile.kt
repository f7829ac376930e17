/*
 * Holds an upload response: server time, success flag, message and the returned assignment data.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model

import androidx.annotation.Keep

@Keep
data class UploadFile(
    val curTime: String? = null,
    val data: AssignmentData? = null,
    val success: Boolean? = null,
    val message: String? = null,
)
