/*
 * Wraps a VideoLicense reply; unlike LiveClassResponse, its data is non-null.
 */
package com.dornerio.tbapp.models.selvoLia.download

import androidx.annotation.Keep

@Keep
data class VideoLicenseResponse(
    val success: Boolean,
    val data: VideoLicense,
    val message: String,
    val curTime: String
)
