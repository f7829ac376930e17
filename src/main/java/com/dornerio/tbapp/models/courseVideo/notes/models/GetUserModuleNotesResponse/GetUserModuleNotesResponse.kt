/*
 * Wraps a notes fetch result with a success flag, a time string and the nested Data payload.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse

import androidx.annotation.Keep

@Keep
data class GetUserModuleNotesResponse(
    val curTime: String,
    val `data`: Data,
    val success: Boolean
)
