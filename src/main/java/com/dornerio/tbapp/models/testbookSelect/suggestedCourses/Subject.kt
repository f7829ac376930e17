/*
 * Holds a subject's id and name, both nullable because Gson leaves absent JSON keys as null.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subject(
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("name")
        val name: String?
)
