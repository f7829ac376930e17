/*
 * Gson model for a user's location; the pincode is kept as a string, and any field may be null.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Location(
    @SerializedName("districtName")
    var districtName: String?,
    @SerializedName("pincode")
    var pincode: String?,
    @SerializedName("stateName")
    var stateName: String?
)
