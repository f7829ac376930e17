/*
 * Holds a teacher's bio, experience, qualification and subjects as four nullable strings read from
 * same-named JSON keys.
 */
package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * subjects is one String rather than a list, so several subjects would arrive in that single
 * value.
 */
@Keep
data class TeacherProfile(@field:SerializedName("bio") val bio: String?,
                            @field:SerializedName("experience") val experience: String?,
                            @field:SerializedName("qualification") val qualification: String?,
                            @field:SerializedName("subjects") val subjects: String?)
