/*
 * Gson model of one content item: the JSON key "_id" maps to id, localized texts arrive as
 * NameObject lists, and both courses and learningType reuse the LearningType pair.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null in Kotlin, but Gson sets fields reflectively, so a missing JSON key
 * can leave an object field null and a numeric one zero at runtime.
 */
data class Entity (
        @SerializedName("_id")
        val id: String,

        @SerializedName("name")
        val name: List<NameObject>,

        @SerializedName("description")
        val description: List<NameObject>,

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
        val servesOn: String
)
