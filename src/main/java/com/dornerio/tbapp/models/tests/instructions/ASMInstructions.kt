/*
 * Gson-mapped model of one test section's instructions, with nullable number, text and time; title
 * has no serialized name and defaults to empty.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ASMInstructions(
    @SerializedName("sectionNumber")
    val sectionNumber: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("time")
    val time: Int?,
    val title: String = ""
)
