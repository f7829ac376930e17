/*
 * Holds an exam's id and title; Details lists these under specificExams, and Gson fills each from
 * its annotated key.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecificExam(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
