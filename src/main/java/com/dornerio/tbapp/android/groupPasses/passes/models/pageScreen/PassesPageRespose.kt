/*
 * Wraps PassesPageData in an envelope whose success, message and curTime fields come alongside
 * data, all nullable.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PassesPageRespose(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: PassesPageData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
