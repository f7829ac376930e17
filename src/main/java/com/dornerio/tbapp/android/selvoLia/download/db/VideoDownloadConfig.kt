/*
 * Holds the saved state of one video download: its manifest and license URLs, asset key id, course
 * and section placement, download and watch progress, and an optional license response.
 */
package com.dornerio.tbapp.android.selvoLia.download.db

import androidx.annotation.Keep
import com.dornerio.tbapp.android.selvoLia.download.VideoLicenseResponse

@Keep
data class VideoDownloadConfig(
        var videoId: String,
        var manifestUrl: String,
        var licenseUrl: String,
        var assetKeyId: String,
        var isDownloaded: Int,
        var moduleItemViewType: Any?,
        var downloadProgress: Int,
        var courseId: String,
        var sectionId: String,
        var courseName: String,
        var updatedTs: Long,
        var videoLicenseResponse: VideoLicenseResponse?,
        var watchProgress: Long

): Cloneable{
        /**
         * The empty form uses blank strings, isDownloaded -1, zero progress and the current time
         * as updatedTs.
         */
        constructor(): this("", "", "", "",-1, null, 0, "", "", "",
                System.currentTimeMillis(), null, 0)

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): VideoDownloadConfig {
                // super.clone copies fields shallowly, so a clone shares the same
                // videoLicenseResponse and moduleItemViewType objects.
                return super.clone() as VideoDownloadConfig
        }
}
