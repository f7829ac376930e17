package com.dornerio.tbapp.model.courses

import com.google.gson.q.c

/**
 * The same shape is used for the single learningType and for each entry in courses.
 */
data class LearningType (
        @c("id")
        val id: String,

        @c("name")
        val name: String
)
