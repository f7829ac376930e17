package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Status is nullable, so an absent status key leaves it null.
 */
@Keep
data class Email(
    @c_2("status")
    var status: Int?
)
