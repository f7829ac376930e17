/*
 * Gson model of one pass expiry record; the dates stay as raw strings, and the JSON "_id" key is
 * read into id.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PassExpiry(
    @SerializedName("addedOn")
    var addedOn: String?,
    @SerializedName("assignmentId")
    var assignmentId: String?,
    @SerializedName("expiry")
    var expiry: String?,
    @SerializedName("_id")
    var id: String?
)
