/*
 * Response envelope for chosen optional sections, with a success flag, message, curTime string and
 * the section body under data; every field is nullable, so reaching the list means checking data
 * first and then its list.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetChosenOptionalSectionResponseBody(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: ChosenOptionalSectionResponseBody?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
