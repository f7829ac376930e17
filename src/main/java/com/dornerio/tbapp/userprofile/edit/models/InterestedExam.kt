/*
 * Gson model for one exam entry in Meta.interestedExams, with a nullable id and name.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InterestedExam(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
)
