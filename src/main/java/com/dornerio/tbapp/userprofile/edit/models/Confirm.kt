/*
 * Gson model pairing the email and mobile confirmation states; either may be null.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Confirm(
    @SerializedName("email")
    var email: Email?,
    @SerializedName("mobile")
    var mobile: Mobile?
)
