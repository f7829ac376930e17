package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The Kotlin name id maps to the "_id" key; expiry and addedOn stay raw strings.
 */
@Keep
data class PassExpiry(
    @c_2("addedOn")
    var addedOn: String?,
    @c_2("assignmentId")
    var assignmentId: String?,
    @c_2("expiry")
    var expiry: String?,
    @c_2("_id")
    var id: String?
)
