/*
 * Holds one module record from a modules-list payload, mapped by Gson from JSON into a Kotlin data
 * class. Each property annotated with SerializedName takes its value from that key, and the others
 * fall back to their Kotlin property names as keys. The nested modules list uses the fully
 * qualified Entity type from the course response package, so it is a different class from this one
 * despite the shared name. Mutable properties such as isLive, category, deadline and
 * isLiveCurrently can be changed after parsing. The registration flag lives in the class body
 * rather than the constructor.
 */
package com.dornerio.tbapp.models.ixbeVex.modulesList

import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType
import com.dornerio.tbapp.models.stateHandling.course.Subject
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import com.google.gson.annotations.SerializedName

/**
 * Field names passed to SerializedName are the wire keys, so renaming a Kotlin property is safe but changing
 * a SerializedName string breaks mapping of the payload. Properties without SerializedName, such as deadline, bufferTime
 * and category, keep their Kotlin names as keys or are set locally after parsing.
 */
data class Entity(
    @SerializedName("_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("courses") val courses: List<LearningType>,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
    @SerializedName("createdOn") val createdOn: String,
    @SerializedName("updatedOn") val updatedOn: String,
    @SerializedName("duration") val duration: Long,
    @SerializedName("learningType") val learningType: LearningType,
    @SerializedName("languages") val languages: List<String>,
    @SerializedName("maxM") val maxM: Int,
    @SerializedName("qCount") val qCount: Int,
    @SerializedName("qsAdded") val qsAdded: Int?,
    @SerializedName("availableFrom") val availableFrom: String,
    @SerializedName("servesOn") val servesOn: String,
    @SerializedName("stage") val stage: String,
    @SerializedName("subjects") val subjects: List<Subject>?,
    @SerializedName("instructors") val instructors: List<Instructor>,
    @SerializedName("thumbnail") val thumbnail: String? = "",
    @SerializedName("isLive") var isLive: Boolean = false,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("modules") var modules: ArrayList<com.dornerio.tbapp.models.stateHandling.course.response.Entity>? = null,
    @SerializedName("totalT") var totalT: Long? = null,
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
    // Being declared in the body, this flag is left out of the data class's equals, hashCode,
    // toString, copy and componentN functions, so two records differing only here compare equal. A
    // copy also resets it to false. Gson still reads and writes it under the key isRegistered.
    var isRegistered = false
}
