package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep stops shrinking from renaming these fields; the c_2 names must match the JSON keys.
 */
@Keep
data class SpecificExam(@field:c_2("id")
                         val id: String?,
                         @field:c_2("name")
                         val name: String?)
