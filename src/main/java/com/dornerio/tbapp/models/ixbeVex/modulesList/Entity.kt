package com.dornerio.tbapp.models.ixbeVex.modulesList

import com.dornerio.tbapp.models.course.Subject
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import app.json.annotations.c_2

/**
 * Field names passed to c_2 are the wire keys, so renaming a Kotlin property is safe but changing
 * a c_2 string breaks mapping of the payload. Properties without c_2, such as deadline, bufferTime
 * and category, keep their Kotlin names as keys or are set locally after parsing.
 */
data class Entity(
    @c_2("_id") val id: String,
    @c_2("name") val name: String,
    @c_2("description") val description: String,
    @c_2("courses") val courses: List<LearningType>,
    @c_2("type") val type: String,
    @c_2("url") val url: String,
    @c_2("createdOn") val createdOn: String,
    @c_2("updatedOn") val updatedOn: String,
    @c_2("duration") val duration: Long,
    @c_2("learningType") val learningType: LearningType,
    @c_2("languages") val languages: List<String>,
    @c_2("maxM") val maxM: Int,
    @c_2("qCount") val qCount: Int,
    @c_2("qsAdded") val qsAdded: Int?,
    @c_2("availableFrom") val availableFrom: String,
    @c_2("servesOn") val servesOn: String,
    @c_2("stage") val stage: String,
    @c_2("subjects") val subjects: List<Subject>?,
    @c_2("instructors") val instructors: List<Instructor>,
    @c_2("thumbnail") val thumbnail: String? = "",
    @c_2("isLive") var isLive: Boolean = false,
    @c_2("endTime") var endTime: String? = null,
    @c_2("modules") var modules: ArrayList<com.dornerio.tbapp.models.stateHandling.course.response.Entity>? = null,
    @c_2("totalT") var totalT: Long? = null,
    var deadline: String? = null,
    val bufferTime: Int? = null,
    val assignmentDuration: Int? = null,
    val startTime: String? = "",
    var category: String = "",
    var rscInfo: DailyScheduleClass.ModuleEntity.RscInfo? = null,
    val isExternal: Boolean? = false,
    val external: ArrayList<ExternalResource>? = arrayListOf(),
    var isLiveCurrently: Boolean = false,
    var isBrokenCurrently: Boolean? = false,
    var sectionId: String? = "",
    var isMajor: Boolean = true,
    var totalMarks: String? = "",
    var extraDays: Int? = 0,
    var queString:String?= null
) {
    // Declared outside the constructor, so isRegistered is left out of the generated equals,
    // hashCode, copy and toString, and a copy() always resets it to false.
    var isRegistered = false
}
