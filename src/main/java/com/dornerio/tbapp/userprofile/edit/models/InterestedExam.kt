package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields may be null when the exam entry lacks them.
 */
@Keep
data class InterestedExam(
    @c_2("id")
    var id: String?,
    @c_2("name")
    var name: String?
)
