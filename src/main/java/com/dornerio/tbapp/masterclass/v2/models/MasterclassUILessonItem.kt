package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep
import com.dornerio.tbapp.libs.LibsCommon
import java.util.Date
import android.text.format.DateFormat
import app.masterclass.schedule.ScheduleHelper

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

    /** Where the lesson's stream stands, as the live-class card labels it. */
    enum class StreamStatus { NA, NOT_YET_STARTED, STREAMING, ENDED }

    /** NA without a start and end time; else before, between or after them. */
    val streamStatus: StreamStatus
        get() {
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return StreamStatus.NA
            if (isLiveAsPerLessonSchedule) return StreamStatus.STREAMING
            return if (LibsCommon.parseDate(startTime)?.after(Date()) == true) StreamStatus.NOT_YET_STARTED else StreamStatus.ENDED
        }

    /**
     * The card's schedule line: a course class's date and start time ("12 Mar, 5:00 PM"), a
     * series lesson's days and start time ("Mon-Fri | 5:00 PM").
     */
    fun getScheduleString(isCourseClass: Boolean = false): String {
        if (!isCourseClass) return ScheduleHelper.formatDaysAndTime(days.orEmpty(), startTime.orEmpty())
        val start = LibsCommon.parseDate(startTime) ?: return ""
        return DateFormat.format("d MMM, h:mm a", start).toString()
    }
}
