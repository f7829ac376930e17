/*
 * Gson-mapped id and title pair for a course, kept by @Keep through shrinking.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Course(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
