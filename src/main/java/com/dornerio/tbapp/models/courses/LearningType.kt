package com.dornerio.tbapp.models.courses

import app.json.annotations.c_2

/**
 * This shape serves both the learningType field and each item of Entity.courses.
 */
data class LearningType(
        @c_2("id")
        val id: String,
        @c_2("name")
        val name: String
)
