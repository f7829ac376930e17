/*
 * Wraps one optional SkillLevel read from the "skillLevel" key; it stays null when the key is
 * absent.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SkillInfo(
    @field:SerializedName("skillLevel")
    val skillLevel: SkillLevel? = null
)
