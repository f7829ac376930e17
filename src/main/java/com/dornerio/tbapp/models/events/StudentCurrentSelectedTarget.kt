package com.dornerio.tbapp.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's currently selected target id, the only field the student projection asks for.
 */
@Keep
data class StudentCurrentSelectedTarget(
    @SerializedName("currentSelectedTarget")
    val currentSelectedTarget: String?
)
