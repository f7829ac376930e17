package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops shrinking from renaming these fields; JSON keys come from the annotations.
 */
@Keep
data class Confirm(
    @c_2("email")
    var email: Email?,
    @c_2("mobile")
    var mobile: Mobile?
)
