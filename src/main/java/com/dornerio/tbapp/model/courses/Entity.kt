package com.dornerio.tbapp.model.courses

import com.google.gson.q.c

/**
 * Gson fills fields reflectively, so a missing key leaves a declared non-null property null and a
 * numeric one zero. LearningType appears both as the single learningType and inside the courses
 * list.
 */
data class Entity (
        @c("_id")
        val id: String,

        @c("name")
        val name: List<NameObject>,

        @c("description")
        val description: List<NameObject>,

        @c("courses")
        val courses: List<LearningType>,

        @c("type")
        val type: String,

        @c("url")
        val url: String,

        @c("createdOn")
        val createdOn: String,

        @c("updatedOn")
        val updatedOn: String,

        @c("duration")
        val duration: Long,

        @c("learningType")
        val learningType: LearningType,

        @c("languages")
        val languages: List<String>,

        @c("maxM")
        val maxM: Int,

        @c("qCount")
        val qCount: Int,

        @c("availableFrom")
        val availableFrom: String,

        @c("servesOn")
        val servesOn: String
)
