package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * All four fields are nullable strings; subjects is one string, not a list, so any splitting
 * happens elsewhere.
 */
@Keep
data class TeacherProfile(@field:c_2("bio") val bio: String?,
                            @field:c_2("experience") val experience: String?,
                            @field:c_2("qualification") val qualification: String?,
                            @field:c_2("subjects") val subjects: String?)
