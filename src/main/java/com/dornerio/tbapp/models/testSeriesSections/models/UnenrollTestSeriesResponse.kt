/*
 * Gson maps an unenroll reply. Every field is nullable, so callers must null-check message and
 * success before using them.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnenrollTestSeriesResponse (

    @SerializedName("curTime")
    val curTime: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("success")
    val success: Boolean?

)
