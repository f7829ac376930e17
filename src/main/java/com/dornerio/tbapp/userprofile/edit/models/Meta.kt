/*
 * Gson model of profile metadata: a category, degree names as plain strings, and interested exams
 * as InterestedExam objects; both lists may be null.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("category")
    var category: String?,
    @SerializedName("degrees")
    var degrees: List<String>?,
    @SerializedName("interestedExams")
    var interestedExams: List<InterestedExam>?
)
