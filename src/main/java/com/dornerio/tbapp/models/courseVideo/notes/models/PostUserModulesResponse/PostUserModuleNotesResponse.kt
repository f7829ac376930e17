/*
 * Carries a success flag, message and time string, with no notes payload, unlike the get response.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.PostUserModulesResponse

import androidx.annotation.Keep

@Keep
data class PostUserModuleNotesResponse(
    val curTime: String,
    val message: String,
    val success: Boolean
)
