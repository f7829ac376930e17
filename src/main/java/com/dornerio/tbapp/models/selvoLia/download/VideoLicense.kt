/*
 * Describes a licensed video: ids, URLs, expiry text, instructors and optional download sizes.
 */
package com.dornerio.tbapp.models.selvoLia.download

import androidx.annotation.Keep
import com.dornerio.tbapp.model.ixbeVex.model.Instructor

@Keep
data class VideoLicense(
    val id: String,
    val contentId: String,
    val licenseUrl: String,
    val manifestUrl: String,
    val expiry: String,
    val name: String,
    val instructors: ArrayList<Instructor>,
    val downloadSizes: ArrayList<DownloadSize>?,
    val licenseURLExpiry: Long? = 0,
    val rentalExpiry: Long? = 0
)
