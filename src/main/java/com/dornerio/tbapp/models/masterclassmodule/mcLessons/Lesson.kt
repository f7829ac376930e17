package com.dornerio.tbapp.models.masterclassmodule.mcLessons

import androidx.annotation.Keep
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.Target
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A masterclass lesson as listed (see MasterclassConstants.lessonsQuery for the fields asked for).
 * curTime, isSkillCourse and remindCount are not sent per lesson: the list they come in sets them.
 */
@Keep
data class Lesson(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("properties")
    val properties: Properties,
    @SerializedName("reminderFlag")
    var reminderFlag: Boolean,
    @SerializedName("mcSeriesId")
    var mcSeriesId: String?,
    @SerializedName("mcSeriesName")
    var mcSeriesName: String?,
    @SerializedName("pitchCids")
    val pitchCids: List<String>?,
    @SerializedName("instructors")
    val instructors: List<Instructor>?,
    @SerializedName("modules")
    val modules: List<Module>?,
    @SerializedName("isEnrolled")
    val isEnrolled: Boolean?,
    @SerializedName("isAutoEnrolled")
    val isAutoEnrolled: Boolean?,
    var curTime: String? = null,
    var isSkillCourse: Boolean = false,
    var remindCount: Int = 0
) {
    private fun liveClassModule() = modules?.firstOrNull { it.type == LIVE_CLASS }

    // Same first "Live Class" module rule as MasterclassLessonItem.getVideoID.
    fun getModuleIDIfExists(): String? = liveClassModule()?.id

    fun getYoutubeVideoLinkIfExists(): String? =
        modules?.firstOrNull { it.type == LIVE_CLASS && it.hostingMedium.equals("Youtube", true) }?.url

    fun getPitchId(): String? = pitchCids?.firstOrNull()

    // Like MasterclassLessonItem's series rule: enrolled by the student, not auto-enrolled.
    fun isSeriesEnrolledByUser(): Boolean = isEnrolled == true && isAutoEnrolled == false

    /**
     * First: STATUS_LIVE when the live class is broadcasting (or broken, or marked live),
     * STATUS_UPCOMING before the start, STATUS_STARTING_SOON between start and end while the
     * stream is not yet started (no status or "created"), else STATUS_ENDED. Second and third: the
     * start and end times. Times are judged against curTime, or the device clock without it.
     */
    fun lessonStreamStatus(): Triple<Int, String, String> {
        val start = properties.startTime ?: ""
        val end = properties.endTime ?: ""
        val module = liveClassModule()
        val streamStatus = module?.streamStatus
        val now = curTime?.let { LibsCommon.parseDate(it) } ?: Date()
        val status = when {
            streamStatus == "broadcasting" || streamStatus == "broken" || module?.isLive == true -> STATUS_LIVE
            now.before(LibsCommon.parseDate(start)) -> STATUS_UPCOMING
            now.before(LibsCommon.parseDate(end)) && (streamStatus.isNullOrEmpty() || streamStatus == "created") -> STATUS_STARTING_SOON
            else -> STATUS_ENDED
        }
        return Triple(status, start, end)
    }

    @Keep
    data class Properties(
        @SerializedName("name")
        val name: String?,
        @SerializedName("availFrom")
        val availFrom: String?,
        @SerializedName("startTime")
        val startTime: String?,
        @SerializedName("endTime")
        val endTime: String?,
        @SerializedName("target")
        val targets: List<Target>?
    )

    @Keep
    data class Instructor(
        @SerializedName("name")
        val name: String?,
        @SerializedName("image")
        val image: String?
    )

    @Keep
    data class Module(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("isLive")
        val isLive: Boolean?,
        @SerializedName("hostingMedium")
        val hostingMedium: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("streamStatus")
        val streamStatus: String?
    )

    companion object {
        private const val LIVE_CLASS = "Live Class"
        private const val STATUS_LIVE = 0
        private const val STATUS_UPCOMING = 1
        private const val STATUS_STARTING_SOON = 2
        private const val STATUS_ENDED = 3
    }
}
