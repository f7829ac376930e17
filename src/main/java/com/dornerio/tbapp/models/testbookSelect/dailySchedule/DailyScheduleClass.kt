/*
 * Gson reads a schedule class and its module entities into these types, using the keys named in
 * each @SerializedName. The id field accepts either "id" or "_id", so both response shapes fill
 * the same field. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor and keys missing from the JSON keep their defaults: an absent "isLive" leaves false,
 * and an absent "moduleEntities" leaves null. @Keep stops shrinking from stripping or renaming
 * members that are read by reflection. Both the list and each entry in it may be null, so readers
 * check both.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.Instructor
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.models.selvoLia.Courses
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.Subject

/**
 * One class of the daily schedule with the module entities planned for it.
 */
@Keep
data class DailyScheduleClass(
    @SerializedName(value = "id", alternate = ["_id"]) val id: String = "",
    @SerializedName("titles") val titles: String? = null,
    @SerializedName("isCalendarForNonLiveModules") val isCalendarForNonLiveModules: Boolean? = null,
    @SerializedName("moduleEntities") val moduleEntities: List<ModuleEntity?>? = null
) {
    @Keep
    class ModuleEntity(
        @SerializedName("_id") val _id: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("entityName") val entityName: String? = null,
        @SerializedName("lessonId") val lessonId: String? = null,
        @SerializedName("sectionId") val sectionId: String? = null,
        @SerializedName("stage") val stage: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("qCount") val qCount: Int? = null,
        @SerializedName("qsAdded") val qsAdded: Int? = null,
        @SerializedName("duration") var duration: Long? = null,
        @SerializedName("maxM") val maxM: Long? = null,
        @SerializedName("courses") val courses: ArrayList<Courses>? = null,
        @SerializedName("subjects") val subjects: List<Subject?>? = null,
        @SerializedName("instructors") val instructors: List<Instructor>? = null,
        @SerializedName("hostingMedium") val hostingMedium: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("m3u8") val m3u8: String? = null,
        @SerializedName("entityMods") val entityMods: ArrayList<Entity>? = null,
        @SerializedName("modules") val modules: ArrayList<Entity>? = null,
        @SerializedName("hasChatReplay") val hasChatReplay: Boolean? = null,
        @SerializedName("preLaunch") val isPrelaunch: Boolean? = null,
        @SerializedName("chatRoomId") val chatRoomId: String? = null,
        @SerializedName("isLive") val isLive: Boolean = false,
        @SerializedName("isLiveCurrently") private val liveCurrently: Boolean? = null,
        @SerializedName("streamBroken") val isStreamBroken: Boolean? = null,
        @SerializedName("isExternal") val isExternal: Boolean? = null,
        @SerializedName("isDemoClass") val isDemoClass: Boolean? = null,
        @SerializedName("isMajor") val isMajor: Boolean = false,
        @SerializedName("totalMarks") val totalMarks: String? = null,
        @SerializedName("extraDays") val extraDays: Int? = null,
        @SerializedName("deadline") val deadline: String? = null,
        @SerializedName("availableFrom") val availableFrom: String? = null,
        @SerializedName("startTime") val startTime: String? = null,
        @SerializedName("endTime") val endTime: String? = null,
        @SerializedName("oldStartTime") val oldStartTime: String? = null,
        @SerializedName("resourceUrls") val resourceUrls: ArrayList<ArrayList<ResourceObjects>>? = null,
        @SerializedName("availableForDownload") val availableForDownload: Boolean? = null,
        @SerializedName("rscInfo") val rscInfo: RscInfo? = null,
        var curTime: String? = null,
        var lessonResponse: LessonResponse? = null
    ) {
        /** The server's flag for a stream running right now; absent means not live. */
        fun isLiveCurrently(): Boolean = liveCurrently == true

        /** Reschedule info: the start time before the class was moved, and the reschedule status. */
        @Keep
        data class RscInfo(
            @SerializedName("prevStartTime") val prevStartTime: String? = null,
            @SerializedName("status") val status: String? = null
        )
    }
}
