package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * The list and each of its entries may be null, so callers must check both.
 */
@Keep
data class SubjectWiseSyllabus(
    @field:c_2("comments")
    val comments: List<String?>?,

    @field:c_2("text")
    val text: String?
)
