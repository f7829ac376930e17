package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Only title has no key annotation and defaults to empty; other fields may be null.
 */
@Keep
data class ASMInstructions(
    @c_2("sectionNumber")
    val sectionNumber: Int?,
    @c_2("text")
    val text: String?,
    @c_2("time")
    val time: Int?,
    val title: String = ""
)
