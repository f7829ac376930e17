/*
 * Gson model of a single entity. Constructor fields map JSON keys through @SerializedName, and the
 * mutable body fields hold extra values for assignments and course data. Body fields without an
 * annotation are matched by their own Kotlin name.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import com.google.gson.annotations.SerializedName

data class Entity(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("courses")
    val courses: List<LearningType>,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("createdOn")
    val createdOn: String,
    @SerializedName("updatedOn")
    val updatedOn: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("learningType")
    val learningType: LearningType,
    @SerializedName("languages")
    val languages: List<String>,
    @SerializedName("maxM")
    val maxM: Int,
    @SerializedName("qCount")
    val qCount: Int,
    @SerializedName("availableFrom")
    val availableFrom: String,
    @SerializedName("servesOn")
    val servesOn: String,
    @SerializedName("stage")
    val stage: String
) {
    /** Assignment fields, present when type is "Assignment". */
    var deadline: String? = null
    var bufferTime: Int? = null
    var assignmentDuration: Int? = null
    var startTime: String? = ""
    var isMajor: Boolean = true
    var totalMarks: String? = ""
    var extraDays: Int? = 0
    var queString: String? = null

    /** Fields of the course demo's entities map (model.course.demo.Data.getEntities), read by its callers. */
    @SerializedName("qsAdded")
    var qsAdded: Int? = null
    @SerializedName("subjects")
    var subjects: List<com.dornerio.tbapp.models.stateHandling.course.Subject>? = null
    /**
     * The Instructor type comes from the models package, not from this model package.
     */
    @SerializedName("instructors")
    var instructors: List<com.dornerio.tbapp.models.ixbeVex.modulesList.Instructor>? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = ""
    @SerializedName("isLive")
    var isLive: Boolean = false
    @SerializedName("endTime")
    var endTime: String? = null
    /**
     * Holds nested entities of a different Entity type, not this class.
     */
    @SerializedName("modules")
    var modules: ArrayList<com.dornerio.tbapp.models.stateHandling.course.response.Entity>? = null
    @SerializedName("totalT")
    var totalT: Long? = null
    /**
     * Has no annotation, so it is read from a JSON key named "isRegistered" if one is present.
     */
    var isRegistered: Boolean = false
}
