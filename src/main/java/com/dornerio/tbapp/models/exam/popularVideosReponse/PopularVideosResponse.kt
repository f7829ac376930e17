/*
 * Bundles a success flag, message text and time string around the Data holding videos.
 */
package com.dornerio.tbapp.models.exam.popularVideosReponse

import androidx.annotation.Keep

@Keep
data class PopularVideosResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
)
