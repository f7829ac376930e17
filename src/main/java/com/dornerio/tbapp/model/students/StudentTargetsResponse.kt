/*
 * Top-level targets response: the JSON data key maps onto studentTargetsData via @SerializedName,
 * and the remaining fields map by their own names.
 */
package com.dornerio.tbapp.model.students

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StudentTargetsResponse(
    val curTime: String,
    @SerializedName("data") val studentTargetsData: StudentTargetsData,
    val message: String,
    val success: Boolean,
) {
    var items : ArrayList<Any> = ArrayList()
}
