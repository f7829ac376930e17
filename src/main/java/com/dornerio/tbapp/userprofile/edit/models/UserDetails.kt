/*
 * Gson envelope for a user details reply: the server time, a success flag and the UserDetailsData
 * payload under the "data" key.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserDetails(
    @SerializedName("curTime")
    var curTime: String,
    @SerializedName("data")
    var userDetailsData: UserDetailsData,
    @SerializedName("success")
    var success: Boolean
)
