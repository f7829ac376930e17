/*
 * Gson-mapped pair of an exam's id and title strings, read from the "id" and "title" JSON keys.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SpecificExam(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
