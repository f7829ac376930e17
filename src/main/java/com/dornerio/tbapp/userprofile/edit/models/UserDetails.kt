package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The "data" key maps to userDetailsData and is required, never null.
 */
@Keep
data class UserDetails(
    @c_2("curTime")
    var curTime: String,
    @c_2("data")
    var userDetailsData: UserDetailsData,
    @c_2("success")
    var success: Boolean
)
