/*
 * Holds an exam's id and name, which Gson fills from the JSON keys "id" and "name".
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecificExam(
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("name")
        val name: String?
)
