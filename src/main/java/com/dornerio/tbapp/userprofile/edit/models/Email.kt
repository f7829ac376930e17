/*
 * Gson model holding only the email's numeric status, null when absent.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Email(
    @SerializedName("status")
    var status: Int?
)
