package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Pincode is held as a string, so leading zeros are kept.
 */
@Keep
data class Location(
    @c_2("districtName")
    var districtName: String?,
    @c_2("pincode")
    var pincode: String?,
    @c_2("stateName")
    var stateName: String?
)
