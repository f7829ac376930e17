/*
 * Gson model holding only the mobile's numeric status, with the same shape as Email.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Mobile(
    @SerializedName("status")
    var status: Int?
)
