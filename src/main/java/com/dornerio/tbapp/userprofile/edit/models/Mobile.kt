package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Mirrors Email: a nullable status whose values are not interpreted here.
 */
@Keep
data class Mobile(
    @c_2("status")
    var status: Int?
)
