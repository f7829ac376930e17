/*
 * Holds a target's title and primary flag; Gson fills id from the JSON key "_id" rather than "id".
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Target(
        @field:SerializedName("_id")
        val id: String?,
        @field:SerializedName("isPrimary")
        val isPrimary: Boolean?,
        @field:SerializedName("title")
        val title: String?
)
