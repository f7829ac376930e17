/*
 * Top-level response envelope with the server time, message, success flag and the targets payload
 * from the "data" key; items starts empty.
 */
package com.dornerio.tbapp.models.students

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StudentTargetsResponse(
    val curTime: String,
    @SerializedName("data")
    val studentTargetsData: StudentTargetsData,
    val message: String,
    val success: Boolean
)
{
    var items = arrayListOf<Any>()
}
