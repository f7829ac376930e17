/*
 * Holds one goal preference; questionsSubmitted is nullable, so callers must handle null as well
 * as true and false.
 */
package com.dornerio.tbapp.models.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseForYouPreference (
    val id : String,
    val goalId : String,
    @SerializedName("questionsSubmitted")
    val questionsSubmitted : Boolean? = false
)
