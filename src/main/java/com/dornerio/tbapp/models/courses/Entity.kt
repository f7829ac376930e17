/*
 * One course entity as Gson maps it from JSON, with the _id key renamed to id.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

/**
 * Types are non-null in Kotlin, yet Gson builds this class without its constructor, so a missing
 * key leaves a null field; name and description are NameObject lists, and courses reuses
 * LearningType.
 */
data class Entity(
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
