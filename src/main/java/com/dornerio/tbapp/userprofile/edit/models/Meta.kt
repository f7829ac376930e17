package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Lists may be null rather than empty when keys are missing.
 */
@Keep
data class Meta(
    @c_2("category")
    var category: String?,
    @c_2("degrees")
    var degrees: List<String>?,
    @c_2("interestedExams")
    var interestedExams: List<InterestedExam>?
)
