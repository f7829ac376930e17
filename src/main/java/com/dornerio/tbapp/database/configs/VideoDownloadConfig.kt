/*
 * Stores one row per video in video_download_table, keyed by video id, with its manifest and
 * license URLs, download state and progress, course and section, the license response and watch
 * progress. Room needs type converters for the moduleItemViewType and videoLicenseResponse
 * columns, since they are objects rather than plain column types. The no-argument constructor
 * makes an empty row, and clone copies one.
 */
package com.dornerio.tbapp.database.configs

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dornerio.tbapp.models.selvoLia.download.VideoLicenseResponse

@Entity(
    tableName = "video_download_table"
)
@Keep
data class VideoDownloadConfig(
    @PrimaryKey
    @ColumnInfo(name = "video_id")
    var videoId: String,
    @ColumnInfo(name = "manifest_url")
    var manifestUrl: String,
    @ColumnInfo(name = "license_url")
    var licenseUrl: String,
    @ColumnInfo(name = "asset_key_id")
    var assetKeyId: String,
    @ColumnInfo(name = "is_downloaded")
    var isDownloaded: Int,
    @ColumnInfo(name = "moduleItemViewType")
    var moduleItemViewType: Any?,
    @ColumnInfo(name = "download_progress")
    var downloadProgress: Int,
    @ColumnInfo(name = "course_id")
    var courseId: String,
    @ColumnInfo(name = "section_id")
    var sectionId: String,
    @ColumnInfo(name = "course_name")
    var courseName: String,
    @ColumnInfo(name = "updated_ts")
    var updatedTs: Long,
    @ColumnInfo(name = "video_license_response")
    var videoLicenseResponse: VideoLicenseResponse?,
    @ColumnInfo(name = "watch_progress")
    var watchProgress: Long
) : Cloneable {
    @Ignore
    constructor():this("","","","",-1,null, 0,"","","",System.currentTimeMillis(),null,0L)

    /**
     * Object.clone makes a shallow copy, so both copies share the same moduleItemViewType and
     * VideoLicenseResponse objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): VideoDownloadConfig {
        return super.clone() as VideoDownloadConfig
    }
}
