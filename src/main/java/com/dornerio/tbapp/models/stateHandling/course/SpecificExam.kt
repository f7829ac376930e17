package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields; the SerializedName names must match the JSON keys.
 */
@Keep
data class SpecificExam(@field:SerializedName("id")
                         val id: String?,
                         @field:SerializedName("name")
                         val name: String?)
