/*
 * Request body for an assignment file; SerializedName fixes each JSON key, and omitted fields
 * default to empty strings.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssignmentFileRequestBody(
    @SerializedName("resource") val resource: String = "",
    @SerializedName("comment") val comment: String = "",
    @SerializedName("fileName") val fileName: String = ""
)
