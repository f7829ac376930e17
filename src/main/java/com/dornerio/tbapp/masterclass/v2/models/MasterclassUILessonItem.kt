package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep
import com.dornerio.tbapp.libs.LibsCommon
import java.util.Date

/**
 * One masterclass lesson as the dashboard and landing lists show it.
 */
@Keep
data class MasterclassUILessonItem(
    val _id: String?,
    val lessonName: String?,
    val startTime: String?,
    val endTime: String?,
    val days: List<String>?,
    val mcSeriesId: String?,
    val mcSeriesName: String?,
    var reminderFlag: Boolean?,
    val isSeriesEnrolledByUser: Boolean,
    val isForYou: Boolean?,
    val instructorImage: String?,
    val instructorName: String?,
    val tags: MasterclassUISeriesActivityTagProperties?,
    val pitchCID: String?,
    val videoStreamStatus: String?,
    val videoID: String?,
    val totalVideos: Int?,
    val showOptions: Boolean,
    val isVideoModuleLive: Boolean,
    val youtubeVideoLinkIfExists: String?,
    val classId: String?,
    val className: String?,
    val moduleLiveClassName: String?,
    val isTypeClass: Boolean
) {
    /** True while now lies between the lesson's start and end times (both exclusive). */
    val isLiveAsPerLessonSchedule: Boolean
        get() {
            val now = Date()
            return LibsCommon.parseDate(startTime).before(now) && LibsCommon.parseDate(endTime).after(now)
        }

    /** A lesson with a YouTube link plays on YouTube. */
    val isYoutubeVideo: Boolean
        get() = !youtubeVideoLinkIfExists.isNullOrEmpty()
}
