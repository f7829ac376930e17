/*
 * Response envelope pairing a success flag, message and time string with the nested Data payload.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse

import androidx.annotation.Keep

@Keep
data class VideoCategoryResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
)
