package com.dornerio.tbapp.models.tests.solutions.questionsResponse.others

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An exam the test belongs to.
 */
@Keep
data class SpecificExam(
    @SerializedName("title")
    val title: String = ""
)
