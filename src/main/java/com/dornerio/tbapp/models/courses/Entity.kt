package com.dornerio.tbapp.models.courses

import app.json.annotations.c_2

/**
 * Fields are non-null with no defaults, yet each maps to a JSON key that may be absent. Name and
 * description are lists of NameObject, courses reuses LearningType, and duration is a Long.
 */
data class Entity(
        @c_2("_id")
        val id: String,
        @c_2("name")
        val name: List<NameObject>,
        @c_2("description")
        val description: List<NameObject>,
        @c_2("courses")
        val courses: List<LearningType>,
        @c_2("type")
        val type: String,
        @c_2("url")
        val url: String,
        @c_2("createdOn")
        val createdOn: String,
        @c_2("updatedOn")
        val updatedOn: String,
        @c_2("duration")
        val duration: Long,
        @c_2("learningType")
        val learningType: LearningType,
        @c_2("languages")
        val languages: List<String>,
        @c_2("maxM")
        val maxM: Int,
        @c_2("qCount")
        val qCount: Int,
        @c_2("availableFrom")
        val availableFrom: String,
        @c_2("servesOn")
        val servesOn: String
)
