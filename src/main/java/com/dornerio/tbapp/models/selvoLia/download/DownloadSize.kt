/*
 * Pairs a name with a Long size, listed by VideoLicense.
 */
package com.dornerio.tbapp.models.selvoLia.download

import androidx.annotation.Keep

@Keep
data class DownloadSize(
    val name: String,
    val size: Long
)
